/*
 * Groups named int constants; most get their value where they are declared, while five are blank
 * finals assigned in the static block.
 */
package app.resources;

public final class StringIds {
  /**
   * These five are not compile-time constants, so other classes read them when this class is
   * initialized rather than inlining them, and they cannot serve as switch case labels.
   */
  public static final int msg_update;
  public static final int msg_exit_comfirm_message;
  public static final int label_setting;
  public static final int msg_ad_sorry;
  public static final int label_review;

  /**
   * Fields with an initializer are constant variables whose values are copied into the classes
   * that use them at compile time, so changing one requires recompiling those classes; this run
   * climbs by one from 2131689472 to 2131689491.
   */
  public static final int abc_action_bar_home_description = 2131689472;
  public static final int abc_action_bar_up_description = 2131689473;
  public static final int abc_action_menu_overflow_description = 2131689474;
  public static final int abc_action_mode_done = 2131689475;
  public static final int abc_activity_chooser_view_see_all = 2131689476;
  public static final int abc_activitychooserview_choose_application = 2131689477;
  public static final int abc_capital_off = 2131689478;
  public static final int abc_capital_on = 2131689479;
  public static final int abc_font_family_body_1_material = 2131689480;
  public static final int abc_font_family_body_2_material = 2131689481;
  public static final int abc_font_family_button_material = 2131689482;
  public static final int abc_font_family_caption_material = 2131689483;
  public static final int abc_font_family_display_1_material = 2131689484;
  public static final int abc_font_family_display_2_material = 2131689485;
  public static final int abc_font_family_display_3_material = 2131689486;
  public static final int abc_font_family_display_4_material = 2131689487;
  public static final int abc_font_family_headline_material = 2131689488;
  public static final int abc_font_family_menu_material = 2131689489;
  public static final int abc_font_family_subhead_material = 2131689490;
  public static final int abc_font_family_title_material = 2131689491;

  public static final int abc_search_hint = 2131689502;
  public static final int abc_searchview_description_clear = 2131689503;
  public static final int abc_searchview_description_query = 2131689504;
  public static final int abc_searchview_description_search = 2131689505;
  public static final int abc_searchview_description_submit = 2131689506;
  public static final int abc_searchview_description_voice = 2131689507;
  public static final int abc_shareactionprovider_share_with = 2131689508;
  public static final int abc_shareactionprovider_share_with_application = 2131689509;

  /**
   * From here the values keep rising but skip numbers, e.g. 2131689510 then 2131689512, so
   * neighbouring fields need not differ by one.
   */
  public static final int abc_toolbar_collapse_description = 2131689510;
  public static final int appbar_scrolling_view_behavior = 2131689512;
  public static final int bottom_sheet_behavior = 2131689513;
  public static final int character_counter_pattern = 2131689515;
  public static final int password_toggle_content_description = 2131689644;
  public static final int path_password_eye = 2131689645;
  public static final int path_password_eye_mask_strike_through = 2131689646;
  public static final int path_password_eye_mask_visible = 2131689647;
  public static final int path_password_strike_through = 2131689648;
  public static final int search_menu_title = 2131689657;
  public static final int status_bar_notification_info_overflow = 2131689658;

  static {
    // Java requires each blank static final above to be assigned exactly once in this block, so
    // removing or repeating a line here fails compilation; the assignments run once, at class
    // initialization.
    label_review = 2131689567;
    label_setting = 2131689570;
    msg_ad_sorry = 2131689628;
    msg_exit_comfirm_message = 2131689632;
    msg_update = 2131689638;
  }
}
