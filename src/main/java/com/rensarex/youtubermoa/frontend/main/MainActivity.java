/*
 * Hosts the app's main screen: a navigation drawer with a sign-in header, a content area that
 * drawer clicks fill with fragments, a search box in the toolbar, and a back-press flow. onCreate
 * runs in a fixed order: optional splash, version check, layout, drawer build, update checker,
 * then sign-in observation. The drawer gets its fixed entries at once, and its category, news and
 * topic entries from three stores zipped on a background thread. Google sign-in state is shared
 * through the event bus; it toggles whether the subscriptions entry can be selected and what the
 * header shows. Back-press ads are created lazily on the first back press and follow the
 * activity's pause, resume and destroy calls.
 */
package com.rensarex.youtubermoa.frontend.main;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.ads.backpress.AdLayout;
import app.ads.backpress.BackPressAd;
import app.helper.ErrorHandler;
import app.helper.FragmentNavigator;
import app.resources.update.UpdateChecker;
import app.resources.version.VersionChecker;

import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import com.facebook.ads.NativeAdView;
import com.fastdeveloperkit.uikit.uitemplate.setting.SettingActivity;
import com.fastdeveloperkit.uikit.uitemplate.setting.SettingHeader;
import com.fastdeveloperkit.uikit.uitemplate.setting.SettingTextItem;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensarex.youtubermoa.BaseActivity;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.auth.signin.GoogleSignInManager;
import com.rensarex.youtubermoa.auth.signin.event.SignInSuccessEvent;
import com.rensarex.youtubermoa.auth.signin.event.SignOutEvent;
import com.rensarex.youtubermoa.browser.UrlLauncher;
import com.rensarex.youtubermoa.data.model.Topic;
import com.rensarex.youtubermoa.data.model.TopicCategory;
import com.rensarex.youtubermoa.data.model.VideoCategoryItem;
import com.rensarex.youtubermoa.data.store.TopicCategoryStore;
import com.rensarex.youtubermoa.data.store.TopicStore;
import com.rensarex.youtubermoa.data.store.VideoCategoryStore;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.frontend.category.VideoCategoryFragment;
import com.rensarex.youtubermoa.frontend.channel.ChannelListFragment;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.frontend.playlist.PlaylistFragment;
import com.rensarex.youtubermoa.frontend.splash.SplashActivity;
import com.rensarex.youtubermoa.frontend.subscription.SubscriptionListFragment;
import com.rensarex.youtubermoa.frontend.top100.Top100VideoFragment;
import com.rensarex.youtubermoa.util.Triple;

import androidx.core.util.Pair;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Fixed drawer identifiers, used to select or look up entries later; data-driven entries use
     * the hash of their key or playlist id instead.
     */
    private final int subscriptionsItemId = 100;
    private final int popularItemId = 1001;
    private final int categoryItemId = 1002;
    private final int top100ItemId = 1003;
    private final int allYoutuberItemId = 1004;
    private final int newsItemId = 1005;

    /**
     * Built once in setupDrawer; onSaveInstanceState and the sign-in observer use it, so both
     * assume setupDrawer has run.
     */
    private Drawer drawer;
    /**
     * Created on first need by showLoginDialog and reused afterwards.
     */
    private Dialog loginDialog;
    /**
     * Created once by addNavHeader and kept, so the sign-in observer and onStart can update the
     * same header view.
     */
    private NavHeaderLayout navHeader;

    /**
     * Stays null until the first back press with the drawer closed, and stays null while the
     * remote-config flag "ad_backpress_enable" is false.
     */
    private BackPressAd backPressAd;
    /**
     * Set in onCreate; onBackPressed and the lifecycle callbacks call it without a null check, so
     * they depend on initUpdateChecker having run.
     */
    private UpdateChecker updateChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start rather than a restore, so the splash is shown only
        // then and not after rotation or process recreation.
        if (savedInstanceState == null) showSplash();
        checkAppVersion();
        setContentView(R.layout.activity_main);
        // Must come after setContentView, because setupDrawer looks up the toolbar in the inflated
        // layout.
        setupDrawer(savedInstanceState);
        initUpdateChecker();
        // Subscribes to sign-in events after the drawer exists, because the observer looks up the
        // subscriptions entry in the drawer.
        observeSignInState();
    }

    /**
     * The three overloads apply the same colours, and each returns its own concrete type so the
     * caller can keep chaining type-specific builder calls such as withSubItems.
     */
    private ExpandableDrawerItem styleMenuItem(ExpandableDrawerItem expandableItem){
        return expandableItem.withTextColorRes(R.color.drawer_menu_text)
                .withSelectedTextColorRes(R.color.drawer_menu_selected_text)
                .withSelectedColorRes(R.color.drawer_menu_selected_bg);
    }

    private PrimaryDrawerItem styleMenuItem(PrimaryDrawerItem primaryItem){
        return primaryItem.withTextColorRes(R.color.drawer_menu_text)
                .withSelectedTextColorRes(R.color.drawer_menu_selected_text)
                .withSelectedColorRes(R.color.drawer_menu_selected_bg);
    }

    private SecondaryDrawerItem styleMenuItem(SecondaryDrawerItem secondaryItem){
        return secondaryItem.withTextColorRes(R.color.drawer_menu_text)
                .withSelectedTextColorRes(R.color.drawer_menu_selected_text)
                .withSelectedColorRes(R.color.drawer_menu_selected_bg);
    }

    /**
     * Installs the toolbar as the action bar, then builds the drawer with the header and the two
     * fixed entries, and starts the asynchronous load of the data-driven entries.
     */
    private void setupDrawer(Bundle savedInstanceState){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerBuilder drawerBuilder = new DrawerBuilder();
        drawerBuilder.withActivity(this);
        drawerBuilder.withToolbar(toolbar);
        // Passing the saved bundle lets the drawer restore the state that onSaveInstanceState
        // stored.
        drawerBuilder.withSavedInstance(savedInstanceState);
        addNavHeader(drawerBuilder);
        addSubscriptionsItem(drawerBuilder);
        addPopularVideoItem(drawerBuilder);

        loadDrawerItems(drawerBuilder);
        drawer = drawerBuilder.build();
        // Shows popular videos on a fresh start only; on a restore the drawer's saved selection is
        // kept.
        if (savedInstanceState == null) drawer.setSelection(popularItemId);
    }

    /**
     * Loads the root page of each of the three stores without the force flag (the second argument)
     * and keeps only the items whose isVisible() is true.
     */
    private void loadDrawerItems(DrawerBuilder drawerBuilder){
        Observable<List<VideoCategoryItem>> visibleVideoCategories = VideoCategoryStore.getInstance().loadPage(VideoCategoryItem.ROOT, false)
                .map(videoCategories -> {
                    List<VideoCategoryItem> visible = new ArrayList<>();
                    for(VideoCategoryItem videoCategory : videoCategories)
                        if(videoCategory.isVisible())
                            visible.add(videoCategory);

                    return visible;
                }).compose(bindUntilEvent(ActivityEvent.DESTROY));

        Observable<List<TopicCategory>> visibleTopicCategories = TopicCategoryStore.getInstance().loadPage(TopicCategory.ROOT, false)
                .map(topicCategories -> {
                    List<TopicCategory> visible = new ArrayList<>();
                    for(TopicCategory topicCategory : topicCategories)
                        if(topicCategory.isVisible())
                            visible.add(topicCategory);

                    return visible;
                }).compose(bindUntilEvent(ActivityEvent.DESTROY));

        Observable<List<Topic>> visibleTopics = TopicStore.getInstance().loadPage(Topic.ROOT, false)
                .map(topics -> {
                    List<Topic> visible = new ArrayList<>();
                    for(Topic topic : topics)
                        if(topic.isVisible())
                            visible.add(topic);

                    return visible;
                }).compose(bindUntilEvent(ActivityEvent.DESTROY));

        // zip emits only once all three sources have emitted and pairs them by position, so one
        // failing source sends the error to ErrorHandler and none of these entries are added.
        Observable.zip(visibleVideoCategories, visibleTopicCategories, visibleTopics,
                (videoCategories, topicCategories, topics) -> new Triple<>(videoCategories, topicCategories, topics))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {

                    // The add calls below fix the drawer order: video categories, Top 100,
                    // divider, news group, live streams, the all-YouTubers entry and topic
                    // categories, divider, then settings.
                    addVideoCategories(drawerBuilder, triple.first);

                    addTop100Item(drawerBuilder);

                    drawerBuilder.addDrawerItems(new DividerDrawerItem());

                    addNewsItems(drawerBuilder);

                    addLiveStreamsItem(drawerBuilder);

                    addTopicCategories(drawerBuilder, triple.second, triple.third);

                    drawerBuilder.addDrawerItems(new DividerDrawerItem());

                    addSettingItem(drawerBuilder);

                }, ErrorHandler::handleError);
    }

    /**
     * Each visible video category becomes a selectable sub-entry that opens VideoCategoryFragment
     * for its id; its identifier is its key's hashCode so the drawer can track the selection.
     */
    private void addVideoCategories(DrawerBuilder drawerBuilder, List<VideoCategoryItem> videoCategories) {
        List<IDrawerItem> subItems = new ArrayList<>();
        for(VideoCategoryItem videoCategory : videoCategories){
            BaseDrawerItem categoryItem =  styleMenuItem(new SecondaryDrawerItem())
                    .withIdentifier(videoCategory.getKey().hashCode())
                    .withName(videoCategory.getName())
                    .withSelectable(true)
                    .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                        setScreenName(videoCategory.getName());
                        setActionBarTitle(videoCategory.getName());
                        FragmentNavigator.showFragment(getSupportFragmentManager(), VideoCategoryFragment.newInstance(videoCategory.getId())
                                , R.id.content);
                        // Returning false leaves the click unconsumed, so the drawer goes on with
                        // its usual handling after the fragment is shown.
                        return false;
                    });

            subItems.add(categoryItem);
        }

        // The group is added only if at least one category is visible, so an empty store leaves no
        // empty "video category" entry.
        if(!subItems.isEmpty()){
            drawerBuilder.addDrawerItems(styleMenuItem(new ExpandableDrawerItem())
                    .withName(R.string.label_video_category)
                    .withIdentifier(categoryItemId)
                    .withSelectable(false)
                    .withSubItems(subItems));
        }
    }

    /**
     * Adds the all-YouTubers entry, then one expandable group per topic category holding the
     * topics whose getCategory() equals that category's key.
     */
    private void addTopicCategories(DrawerBuilder drawerBuilder, List<TopicCategory> topicCategories, List<Topic> topics) {
        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_all_youtuber)
                .withIdentifier(allYoutuberItemId)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    setScreenName(getString(R.string.label_all_youtuber));
                    setActionBarTitle(getString(R.string.label_all_youtuber));
                    // A null topic key asks ChannelListFragment for channels of every topic; topic
                    // entries below pass their own key.
                    FragmentNavigator.showFragment(getSupportFragmentManager(), ChannelListFragment.newInstance(null, true), R.id.content);
                    return false;
                }));

        // Every topic is scanned for each category. For example, categories A and B with topics
        // tagged A, A and B give A two sub-entries and B one. Unlike addVideoCategories, a
        // category with no topics is still added, as a group with no sub-entries.
        for (int i = 0; i < topicCategories.size(); i++) {
            List<IDrawerItem> subItems = new ArrayList<>();

            TopicCategory category = topicCategories.get(i);

            for (int j = 0; j < topics.size(); j ++) {
                Topic topic = topics.get(j);
                if (topic.getCategory().equals(category.getKey())) {
                    subItems.add(styleMenuItem(new SecondaryDrawerItem())
                            .withIdentifier(topic.getKey().hashCode())
                            .withName(topic.getName())
                            .withSelectable(true)
                            .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                                setScreenName(topic.getName());
                                setActionBarTitle(topic.getName());
                                FragmentNavigator.showFragment(getSupportFragmentManager(), ChannelListFragment.newInstance(topic.getKey(), true), R.id.content);
                                return false;
                            }));
                }
            }

            drawerBuilder.addDrawerItems(styleMenuItem(new ExpandableDrawerItem())
                    .withIdentifier(category.getKey().hashCode())
                    .withName(category.getName())
                    .withSelectable(false)
                    .withSubItems(subItems));
        }
    }

    /**
     * Creates and wires the header only on the first call and attaches the same instance every
     * time.
     */
    private void addNavHeader(DrawerBuilder drawerBuilder){
        if(navHeader == null) {
            navHeader = new NavHeaderLayout(this);
            // The sign-in and sign-out results are not used here; observeSignInState updates the
            // header when SignInSuccessEvent or SignOutEvent appears on the event bus.
            navHeader.setSignInBtnListener(v -> {
                GoogleSignInManager.getInstance().signIn(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(googleSignInAccount -> {

                        }, ErrorHandler::handleError);
            });

            navHeader.setSignOutBtnListener(v -> {
                GoogleSignInManager.getInstance().signOut()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(() -> {

                        }, ErrorHandler::handleError);
            });
        }

        drawerBuilder.withHeader(navHeader);
        drawerBuilder.withHeaderDivider(false);
    }

    /**
     * Does nothing when the activity has no action bar, so drawer clicks never fail on a missing
     * toolbar.
     */
    private void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar == null) return;

        actionBar.setTitle(title);
    }

    private void addLiveStreamsItem(DrawerBuilder drawerBuilder){
        // The entry and its divider appear only while the remote-config flag "live_streams_enable"
        // is true.
        if(!FirebaseRemoteConfig.getInstance().getBoolean("live_streams_enable")) return;

        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_live_streams)
                .withSelectable(false)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // If no installed app can handle the view intent, the exception is printed and
                    // the click does nothing else.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://links.example/live-streams"));
                        startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        e.printStackTrace();
                    }
                    return false;
                }));
        drawerBuilder.addDrawerItems(new DividerDrawerItem());
    }

    /**
     * Reads ten playlist ids from remote config and pairs each with its label resource; the list
     * order is the order of the sub-entries.
     */
    private void addNewsItems(DrawerBuilder drawerBuilder){
        String newsPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news");
        String newsSportPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_sports");
        String newsEntertainmentPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_entertainment");
        String newsBusinessPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_business");
        String newsSciAndTechPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_science_and_technology");
        String newsSciencePlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_science");
        String newsTechnologyPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_technology");
        String newsHealthPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_health");
        String newsNationalPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_national");
        String newsWorldPlaylistId = FirebaseRemoteConfig.getInstance().getString("playlist_id_news_world");

        List<Pair<String, Integer>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(newsPlaylistId, R.string.label_news));
        pairs.add(new Pair<>(newsSportPlaylistId, R.string.label_news_sport));
        pairs.add(new Pair<>(newsEntertainmentPlaylistId, R.string.label_news_entertinment));
        pairs.add(new Pair<>(newsBusinessPlaylistId, R.string.label_news_business));
        pairs.add(new Pair<>(newsSciAndTechPlaylistId, R.string.label_news_science_and_technology));
        pairs.add(new Pair<>(newsSciencePlaylistId, R.string.label_news_science));
        pairs.add(new Pair<>(newsTechnologyPlaylistId, R.string.label_news_technology));
        pairs.add(new Pair<>(newsHealthPlaylistId, R.string.label_news_health));
        pairs.add(new Pair<>(newsNationalPlaylistId, R.string.label_news_national));
        pairs.add(new Pair<>(newsWorldPlaylistId, R.string.label_news_wolrd));

        List<IDrawerItem> subItems = new ArrayList<>();
        for(Pair<String, Integer> pair : pairs){
            // A blank id skips that section. For example, if only the news and world ids are set,
            // the group holds exactly those two entries.
            if(TextUtils.isEmpty(pair.first)) continue;

            subItems.add(styleMenuItem(new SecondaryDrawerItem())
                    .withIdentifier(pair.first.hashCode())
                    .withName(pair.second)
                    .withSelectable(true)
                    .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                        setScreenName(getString(pair.second));
                        setActionBarTitle(getString(pair.second));
                        FragmentNavigator.showFragment(getSupportFragmentManager(), PlaylistFragment.newInstance(pair.first)
                                , R.id.content);
                        return false;
                    }));
        }

        // When every id is blank, neither the news group nor its divider is added.
        if(!subItems.isEmpty()){
            drawerBuilder.addDrawerItems(styleMenuItem(new ExpandableDrawerItem())
                    .withName(R.string.label_news)
                    .withIdentifier(newsItemId)
                    .withSelectable(false)
                    .withSubItems(subItems));
            drawerBuilder.addDrawerItems(new DividerDrawerItem());
        }
    }

    private void addPopularVideoItem(DrawerBuilder drawerBuilder){
        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_popular_video)
                .withIdentifier(popularItemId)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    setScreenName(getString(R.string.label_popular_video));
                    setActionBarTitle(getString(R.string.label_popular_video));
                    FragmentNavigator.showFragment(getSupportFragmentManager(), VideoCategoryFragment.newEmptyInstance(), R.id.content);
                    return false;
                }));
    }

    private void addSettingItem(DrawerBuilder drawerBuilder){
        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_setting)
                .withSelectable(false)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    openSettings();
                    return false;
                }));
    }

    /**
     * The entry can be selected only while no sign-in is needed; the sign-in observer flips this
     * flag later.
     */
    private void addSubscriptionsItem(DrawerBuilder drawerBuilder){
        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_subscriptions_box)
                .withIdentifier(subscriptionsItemId)
                .withSelectable(!GoogleSignInManager.needsSignIn(this))
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    // The state is checked again at click time, because the user may have signed
                    // in or out since the drawer was built.
                    if(!GoogleSignInManager.needsSignIn(this)){
                        setScreenName(getString(R.string.label_subscriptions_box));
                        setActionBarTitle(getString(R.string.label_subscriptions_box));
                        FragmentNavigator.showFragment(getSupportFragmentManager(), SubscriptionListFragment.newInstance(), R.id.content);
                        return false;
                    }

                    showLoginDialog();
                    // Returning true reports the click as handled, so the drawer does not go on to
                    // its usual close and selection handling while the sign-in dialog opens.
                    return true;
                }));
        drawerBuilder.addDrawerItems(new DividerDrawerItem());
    }

    private void addTop100Item(DrawerBuilder drawerBuilder){
        drawerBuilder.addDrawerItems(styleMenuItem(new PrimaryDrawerItem())
                .withName(R.string.label_top100_video)
                .withIdentifier(top100ItemId)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    setScreenName(getString(R.string.label_top100_video));
                    setActionBarTitle(getString(R.string.label_top100_video));
                    FragmentNavigator.showFragment(getSupportFragmentManager(), Top100VideoFragment.newInstance(), R.id.content);
                    return false;
                }));
    }

    /**
     * Hands the built-in version number, together with the minimum and recommended versions from
     * remote config, to VersionChecker, which decides what to show. The remote longs are cast to
     * int.
     */
    private void checkAppVersion(){
        final int currentAppVersion = 11;
        final int minAppVersion = (int) FirebaseRemoteConfig.getInstance().getLong("min_version");
        final int recommendedAppVersion = (int) FirebaseRemoteConfig.getInstance().getLong("recommended_version");
        final String appStoreUri = "market://details?id=com.example.videoapp";
        final String appName = getString(R.string.app_name);

        VersionChecker.checkVersion(this, appStoreUri, appName
                , currentAppVersion, minAppVersion, recommendedAppVersion);
    }

    private void initUpdateChecker(){
        updateChecker = new UpdateChecker(this, "market://details?id=com.example.videoapp");
    }

    /**
     * Listens only for sign-in success and sign-out events until destroy, and applies them on the
     * main thread.
     */
    private void observeSignInState(){
        EventBus.getInstance().getSubject()
                .filter(event -> event instanceof SignInSuccessEvent
                        || event instanceof SignOutEvent)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if(event instanceof SignInSuccessEvent){

                        // Allows the subscriptions entry to be selected again; its click handler
                        // then opens the subscription list instead of the login dialog.
                        drawer.getDrawerItem(subscriptionsItemId).withSelectable(true);

                        if(navHeader != null) {

                            navHeader.setSignStatus(true);

                            SignInSuccessEvent successEvent = (SignInSuccessEvent) event;
                            GoogleSignInAccount account = successEvent.getAccount();
                            // The account from the event provides the photo URL and email that the
                            // header displays.
                            navHeader.loadProfile(account.getPhotoUrl(), account.getEmail());
                        }
                    }else if(event instanceof SignOutEvent){
                        drawer.getDrawerItem(subscriptionsItemId).withSelectable(false);
                        if(navHeader != null) {
                            navHeader.setSignStatus(false);
                        }
                    }

                });
    }

    /**
     * Returns early while the remote-config flag "ad_backpress_enable" is false, leaving
     * backPressAd null, so each later back press calls this again and re-reads the flag.
     */
    private void initBackPressAd(){
        if(!FirebaseRemoteConfig.getInstance().getBoolean("ad_backpress_enable")) return;

        // Marks ads as enabled on the update checker; the lifecycle callbacks use isAdEnabled to
        // decide whether to pause, resume or destroy the ad.
        updateChecker.enableAd();
        backPressAd = new BackPressAd(this, "AD_BACKPRESS",
                FirebaseRemoteConfig.getInstance().getString("ad_facebook_native_backpress_id"),
                FirebaseRemoteConfig.getInstance().getString("ad_admob_native_backpress_id"),
                (int) FirebaseRemoteConfig.getInstance().getLong("ad_backpress_priority"),
                NativeAdView.Type.HEIGHT_300,
                AdSize.MEDIUM_RECTANGLE);
        backPressAd.setLayout(AdLayout.DEFAULT);
        backPressAd.load();

        // Once the ad has loaded, its view is passed to the update checker, so a later back press
        // can show it.
        BackPressAd.observeLoaded(backPressAd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(loadedAd -> {
                    updateChecker.setAdView(loadedAd.getAdView());
                }, ErrorHandler::handleError);
    }

    /**
     * Builds the dialog once, bound to this activity's destroy event, and skips show() if it is
     * already visible so repeated taps do not stack dialogs.
     */
    private void showLoginDialog(){
        if(loginDialog == null){
            loginDialog = SubscriptionDialogs.createSignInDialog(this, bindUntilEvent(ActivityEvent.DESTROY));
        }
        if(!loginDialog.isShowing()){
            loginDialog.show();
        }
    }

    private void showSplash(){
        startActivity(SplashActivity.newIntent(this));
    }

    /**
     * Builds the settings rows as views (an app-info header, the version, review, open-source
     * licence and privacy-policy rows) and hands the list to SettingActivity.
     */
    private void openSettings(){
        List<View> children = new ArrayList<>();

        SettingHeader settingHeader = new SettingHeader(this);
        settingHeader.setText(getString(R.string.label_app_info));
        settingHeader.setDrawable(R.drawable.ic_etc);
        children.add(settingHeader);

        SettingTextItem versionName = new SettingTextItem(this);
        versionName.setTitle(getString(R.string.label_version));
        versionName.setContent("2.0.0");
        children.add(versionName);

        SettingTextItem writeReview = new SettingTextItem(this);
        writeReview.setTitle(getString(R.string.label_write_review));
        writeReview.setOnClickListener(v -> {
            // The store link and the two document links open through UrlLauncher with false as its
            // third argument.
            UrlLauncher.openUrl(this, "market://details?id=com.example.videoapp", false);
        });
        children.add(writeReview);

        SettingTextItem openSource = new SettingTextItem(this);
        openSource.setTitle(getString(R.string.label_opensource_license));
        openSource.setOnClickListener(v -> {
            UrlLauncher.openUrl(this, "https://docs.example/opensource/opensource.html", false);
        });
        children.add(openSource);

        SettingTextItem privacyPolicy = new SettingTextItem(this);
        privacyPolicy.setTitle(getString(R.string.label_privacy_policy));
        privacyPolicy.setOnClickListener(v -> {
            UrlLauncher.openUrl(this, "https://docs.example/privacy/privacy.html", false);
        });
        children.add(privacyPolicy);

        startActivity(SettingActivity.newIntent(this, children));
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer; only with the drawer closed does the
        // back-press ad and update-checker flow run.
        if(drawer != null && drawer.isDrawerOpen()){
            drawer.closeDrawer();
        }else{
            if(backPressAd == null){
                initBackPressAd();
            }
            // Back presses with the drawer closed are handled by handleBackPress.
            updateChecker.handleBackPress();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The searchable configuration is attached only when the search service is available; the
        // query listener is set either way.
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        // Integer.MAX_VALUE as the maximum width lets the expanded search box fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));

        return true;
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed only if it was created and the update checker has ads enabled; the
        // same check guards pause and resume below.
        if(backPressAd != null && updateChecker.isAdEnabled()){
            backPressAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The ad is paused before super.onPause, and in onResume it resumes after super.onResume,
        // mirroring the order of the activity lifecycle.
        if(backPressAd != null && updateChecker.isAdEnabled()){
            backPressAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(backPressAd != null && updateChecker.isAdEnabled()){
            backPressAd.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the drawer state so that withSavedInstance in setupDrawer can restore it on
        // recreation.
        drawer.saveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the user is already signed in, a silent sign-in runs on every start and its result
        // is not used here. Otherwise the header is switched to its signed-out state.
        if(!GoogleSignInManager.needsSignIn(this)){
            GoogleSignInManager.getInstance().silentSignIn()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(account -> {

                    }, ErrorHandler::handleError);
        }else{
            if(navHeader != null) {
                navHeader.setSignStatus(false);
            }

        }
    }
}
