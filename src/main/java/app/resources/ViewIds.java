/*
 * Defines named int constants: most are fixed at declaration, and seven are blank finals set in
 * the static block at class initialization. Values rise with declaration order throughout, apart
 * from action_bar_spinner.
 */
package app.resources;

public final class ViewIds {
  /**
   * Declared first, yet its value 2131230730 falls between action_bar_root and
   * action_bar_subtitle; every other field sits in value order, so a search by value has to allow
   * for this one.
   */
  public static final int action_bar_spinner = 2131230730;

  /**
   * Fields with an initializer are constant variables inlined at compile time into classes that
   * use them, so a changed value reaches those classes only when they are recompiled; ALT through
   * SYM hold the six lowest values in the class, 2131230720 to 2131230725.
   */
  public static final int ALT       = 2131230720;
  public static final int CTRL      = 2131230721;
  public static final int FUNCTION  = 2131230722;
  public static final int META      = 2131230723;
  public static final int SHIFT     = 2131230724;
  public static final int SYM       = 2131230725;
  /**
   * action_bar continues at 2131230726, directly after SYM, and the values stay consecutive up to
   * action_bar_root at 2131230729.
   */
  public static final int action_bar      = 2131230726;
  public static final int action_bar_activity_content = 2131230727;
  public static final int action_bar_container  = 2131230728;
  public static final int action_bar_root  = 2131230729;
  public static final int action_bar_subtitle  = 2131230731;
  public static final int action_bar_title  = 2131230732;
  public static final int action_container  = 2131230734;
  public static final int action_context_bar  = 2131230735;
  public static final int action_divider    = 2131230736;
  public static final int action_image    = 2131230737;
  public static final int action_menu_divider  = 2131230739;
  public static final int action_menu_presenter = 2131230740;
  public static final int action_mode_bar   = 2131230741;
  public static final int action_mode_bar_stub  = 2131230742;
  public static final int action_mode_close_button = 2131230743;
  public static final int action_text   = 2131230744;
  public static final int actions       = 2131230745;
  public static final int activity_chooser_view_content = 2131230746;
  /**
   * From here neighbouring values often differ by more than one, e.g.
   * activity_chooser_view_content at 2131230746 and add at 2131230757, so a value cannot be
   * derived from its neighbours.
   */
  public static final int add       = 2131230757;
  public static final int alertTitle = 2131230760;
  public static final int all = 2131230761;
  public static final int always = 2131230762;

  public static final int async       = 2131230764;
  public static final int auto       = 2131230765;
  public static final int beginning       = 2131230768;
  public static final int blocking       = 2131230769;
  public static final int bottom       = 2131230770;
  public static final int buttonPanel   = 2131230776;
  public static final int center        = 2131230779;
  public static final int chains = 2131230782;
  public static final int checkbox = 2131230787;
  public static final int chronometer   = 2131230788;
  public static final int collapseActionView = 2131230791;
  /**
   * Blank final: it has no value here and is assigned 2131230795 in the static block, so it is not
   * a constant variable; other classes read it at run time and cannot use it as a switch case
   * label.
   */
  public static final int common_recycler_list;
  /**
   * Also a blank final, assigned 2131230796 in the static block; the name is spelled recylcer, and
   * every reference must use that exact spelling.
   */
  public static final int common_recylcer_empty_placeholder;
  public static final int container = 2131230797;
  public static final int contentPanel = 2131230799;
  public static final int coordinator = 2131230801;

  public static final int custom = 2131230802;
  public static final int customPanel = 2131230803;
  public static final int decor_content_parent    = 2131230806;
  public static final int default_activity_button = 2131230807;
  public static final int design_bottom_sheet     = 2131230809;
  public static final int design_menu_item_action_area  = 2131230810;
  public static final int design_menu_item_action_area_stub = 2131230811;
  public static final int design_menu_item_text  = 2131230812;
  public static final int design_navigation_view   = 2131230813;
  public static final int disableHome  = 2131230816;
  public static final int edit_query  = 2131230818;
  public static final int end  = 2131230819;
  public static final int expand_activities_button  = 2131230824;
  public static final int expanded_menu  = 2131230825;
  public static final int fill  = 2131230828;
  public static final int fixed  = 2131230832;
  public static final int forever  = 2131230833;
  public static final int ghost_view  = 2131230834;

  public static final int home  = 2131230839;
  public static final int homeAsUp  = 2131230840;
  public static final int icon = 2131230841;
  public static final int icon_group  = 2131230842;

  public static final int ifRoom = 2131230845;
  public static final int image  = 2131230846;
  public static final int info = 2131230847;
  public static final int italic  = 2131230850;
  public static final int item_touch_helper_previous_elevation  = 2131230851;

  public static final int largeLabel  = 2131230853;

  public static final int left  = 2131230855;
  public static final int line1  = 2131230857;

  public static final int line3  = 2131230858;
  public static final int listMode = 2131230859;
  public static final int list_item = 2131230860;

  public static final int masked = 2131230862;

  public static final int message = 2131230912;
  public static final int middle = 2131230913;
  public static final int mini = 2131230914;

  public static final int multiply = 2131230917;
  public static final int navigation_header_container = 2131230923;
  public static final int never  = 2131230924;

  public static final int none  = 2131230926;
  public static final int normal  = 2131230927;
  public static final int notification_background  = 2131230928;
  public static final int notification_main_column  = 2131230929;
  public static final int notification_main_column_container  = 2131230930;

  public static final int packed  = 2131230934;
  public static final int parallax  = 2131230935;
  public static final int parent  = 2131230936;
  public static final int parentPanel  = 2131230937;
  public static final int parent_matrix  = 2131230938;
  public static final int pin  = 2131230940;
  public static final int progress_circular  = 2131230945;
  public static final int progress_horizontal = 2131230946;
  public static final int radio = 2131230947;
  public static final int right  = 2131230950;
  public static final int right_icon  = 2131230951;
  public static final int right_side  = 2131230952;
  public static final int save_image_matrix  = 2131230953;
  public static final int save_non_transition_alpha  = 2131230954;

  public static final int save_scale_type  = 2131230955;
  public static final int screen  = 2131230956;
  public static final int scrollIndicatorDown  = 2131230958;

  public static final int scrollIndicatorUp  = 2131230959;
  public static final int scrollView       = 2131230960;

  public static final int scrollable       = 2131230961;
  public static final int search_badge = 2131230962;
  public static final int search_bar = 2131230963;
  public static final int search_button = 2131230964;
  public static final int search_close_btn = 2131230965;
  public static final int search_edit_frame = 2131230966;
  public static final int search_go_btn = 2131230967;
  public static final int search_mag_icon = 2131230968;
  public static final int search_plate = 2131230969;
  public static final int search_src_text    = 2131230971;

  public static final int search_voice_btn = 2131230972;
  public static final int select_dialog_listview = 2131230973;

  /**
   * The three setting_ fields are blank finals assigned 2131230975 to 2131230977 in the static
   * block, which keeps them between select_dialog_listview and shortcut in value order.
   */
  public static final int setting_header_title;
  public static final int setting_text_item_content;
  public static final int setting_text_item_title;

  public static final int shortcut = 2131230978;
  public static final int showCustom = 2131230979;
  public static final int showHome = 2131230980;
  public static final int showTitle = 2131230981;

  public static final int smallLabel = 2131230984;
  public static final int snackbar_action = 2131230985;
  public static final int snackbar_text = 2131230986;
  public static final int spacer = 2131230989;
  public static final int split_action_bar = 2131230990;

  public static final int spread = 2131230991;
  public static final int spread_inside = 2131230992;
  public static final int src_atop = 2131230993;
  public static final int src_in = 2131230994;
  public static final int src_over = 2131230995;
  public static final int start = 2131230997;

  public static final int submenuarrow = 2131230999;
  public static final int submit_area = 2131231000;

  public static final int tabMode = 2131231007;

  public static final int text = 2131231011;
  public static final int text2 = 2131231012;

  public static final int textSpacerNoButtons = 2131231013;

  public static final int textSpacerNoTitle = 2131231014;
  public static final int text_input_password_toggle = 2131231017;
  public static final int textinput_counter = 2131231018;
  public static final int textinput_error = 2131231019;

  public static final int time = 2131231024;
  public static final int title = 2131231025;

  public static final int titleDividerNoCustom = 2131231026;

  public static final int title_template = 2131231028;
  /**
   * Blank final assigned 2131231029 in the static block, between title_template at 2131231028 and
   * top at 2131231030.
   */
  public static final int toolbar;
  public static final int top = 2131231030;
  public static final int topPanel = 2131231032;

  public static final int touch_outside = 2131231033;
  public static final int transition_current_scene = 2131231034;
  public static final int transition_layout_save = 2131231035;

  public static final int transition_position = 2131231036;
  public static final int transition_scene_layoutid_cache = 2131231037;

  public static final int transition_transform = 2131231038;
  public static final int uniform = 2131231039;

  public static final int up = 2131231041;
  public static final int useLogo = 2131231042;

  /**
   * Blank final assigned 2131231049 in the static block, just below view_offset_helper at
   * 2131231050.
   */
  public static final int view_group;
  public static final int view_offset_helper = 2131231050;

  public static final int visible = 2131231051;
  public static final int withText = 2131231053;

  public static final int wrap = 2131231054;
  public static final int wrap_content = 2131231055;

  static {
    // Each of the seven blank finals declared above must be assigned exactly once here, or the
    // class does not compile. The block runs once, when the class is initialized, before other
    // classes can read these fields.
    common_recycler_list = 2131230795;
    common_recylcer_empty_placeholder = 2131230796;
    setting_header_title = 2131230975;
    setting_text_item_content = 2131230976;
    setting_text_item_title = 2131230977;
    toolbar = 2131231029;
    view_group = 2131231049;
  }
}
