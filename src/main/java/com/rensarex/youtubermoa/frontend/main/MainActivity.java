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

import c.c.c.d.i;
import c.c.c.d.k;
import c.c.c.d.l;
import c.c.c.d.m;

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
import com.rensarex.youtubermoa.data.model.VideoCategory2;
import com.rensarex.youtubermoa.data.store.TopicCategoryStore;
import com.rensarex.youtubermoa.data.store.TopicStore;
import com.rensarex.youtubermoa.data.store.VideoCategoryStore;
import com.rensarex.youtubermoa.event.EventBus;
import com.rensarex.youtubermoa.event.UpdateEvent;
import com.rensarex.youtubermoa.frontend.category.VideoCategoryFragment;
import com.rensarex.youtubermoa.frontend.channel.ChannelListFragment;
import com.rensarex.youtubermoa.frontend.dialog.SubscriptionDialogs;
import com.rensarex.youtubermoa.frontend.playlist.PlaylistFragment;
import com.rensarex.youtubermoa.frontend.splash.SplashActivity;
import com.rensarex.youtubermoa.frontend.subscription.SubscriptionListFragment;
import com.rensarex.youtubermoa.frontend.top100.Top100VideoFragment;
import com.rensarex.youtubermoa.util.Triple;

import d.c.d.f_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private final int subscriptionsItemId = 100;
    private final int popularItemId = 1001;
    private final int categoryItemId = 1002;
    private final int top100ItemId = 1003;
    private final int allYoutuberItemId = 1004;

    private c.c.c.b_2 drawer;
    private Dialog loginDialog;
    private NavHeaderLayout navHeader;

    private BackPressAd backPressAd;
    private UpdateChecker updateChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSplash();
        checkAppVersion();
        setContentView(R.layout.activity_main);
        setupDrawer(savedInstanceState);
        initUpdateChecker();
        observeSignInState();
    }

    private k styleMenuItem(k expandableItem){
        return expandableItem.d(R.color.drawer_menu_text)
                .c(R.color.drawer_menu_selected_text)
                .b(R.color.drawer_menu_selected_bg);
    }

    private l styleMenuItem(l primaryItem){
        return primaryItem.d(R.color.drawer_menu_text)
                .c(R.color.drawer_menu_selected_text)
                .b(R.color.drawer_menu_selected_bg);
    }

    private m styleMenuItem(m secondaryItem){
        return secondaryItem.d(R.color.drawer_menu_text)
                .c(R.color.drawer_menu_selected_text)
                .b(R.color.drawer_menu_selected_bg);
    }

    private void setupDrawer(Bundle bundle){
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        c.c.c.l drawerBuilder = new c.c.c.l();
        drawerBuilder.a(this);
        drawerBuilder.a(toolbar);
        drawerBuilder.a(bundle);
        addNavHeader(drawerBuilder);
        addSubscriptionsItem(drawerBuilder);
        addPopularVideoItem(drawerBuilder);

        loadDrawerItems(drawerBuilder);
        drawer = drawerBuilder.a();
        drawer.b((long) popularItemId);
    }

    private void loadDrawerItems(c.c.c.l drawerBuilder){
        d.c.o<List<VideoCategory2>> categoryPendingResult = VideoCategoryStore.getInstance().loadPage("video_categories", false)
                .d(videoCategories -> {
                    List<VideoCategory2> filterCategories = new ArrayList<>();
                    for(VideoCategory2 videoCategory : videoCategories)
                        if(videoCategory.isVisible())
                            filterCategories.add(videoCategory);

                    return filterCategories;
                }).a(a(c.g.a.a.a_2.DESTROY));

        d.c.o<List<TopicCategory>> topicCategoryPendingResult = TopicCategoryStore.getInstance().loadPage("topic_categories", false)
                .d(topicCategories -> {
                    List<TopicCategory> filterTopicCategories = new ArrayList<>();
                    for(TopicCategory topicCategory : topicCategories)
                        if(topicCategory.isVisible())
                            filterTopicCategories.add(topicCategory);

                    return filterTopicCategories;
                }).a(a(c.g.a.a.a_2.DESTROY));

        d.c.o<List<Topic>> TopicPendingResult = TopicStore.getInstance().loadPage("topics", false)
                .d(topics -> {
                    List<Topic> filterTopics = new ArrayList<>();
                    for(Topic topic : topics)
                        if(topic.isVisible())
                            filterTopics.add(topic);

                    return filterTopics;
                }).a(a(c.g.a.a.a_2.DESTROY));

        d.c.o.a(categoryPendingResult, topicCategoryPendingResult, TopicPendingResult,
                (videoCategories, topicCategories, topics) -> new Triple<>(videoCategories, topicCategories, topics))
                .a(a(c.g.a.a.a_2.DESTROY))
                .b(d.c.h.b_2.b()).a(d.c.a.b.b_2.a())
                .a((f_2<Triple<List<VideoCategory2>, List<TopicCategory>, List<Topic>>>) triple -> {

                    addVideoCategories(drawerBuilder, triple.first);

                    addTop100Item(drawerBuilder);

                    drawerBuilder.a(new i());

                    addNewsItems(drawerBuilder);

                    addLiveStreamsItem(drawerBuilder);

                    addTopicCategories(drawerBuilder, triple.second, triple.third);

                    drawerBuilder.a(new i());

                    addSettingItem(drawerBuilder);

                }, ErrorHandler::handleError);
    }

    private void addVideoCategories(c.c.c.l drawerBuilder, List<VideoCategory2> videoCategories) {
        List<c.c.c.d.a.c_2> iDrawerItems = new ArrayList<>();
        for(VideoCategory2 videoCategory : videoCategories){
            c.c.c.d.b_2 iDrawerItem =  styleMenuItem(new m())
                    .a((long) videoCategory.getKey().hashCode())
                    .a(videoCategory.getName())
                    .a(true)
                    .a((view, i, iDrawerItem2) -> {
                        setScreenName(videoCategory.getName());
                        setActionBarTitle(videoCategory.getName());
                        FragmentNavigator.showFragment(getSupportFragmentManager(), VideoCategoryFragment.newInstance(videoCategory.getId())
                                , R.id.content);
                        return false;
                    });

            iDrawerItems.add(iDrawerItem);
        }

        if(!iDrawerItems.isEmpty()){
            drawerBuilder.a(styleMenuItem(new k())
                    .a(R.string.label_video_category)
                    .a((long) categoryItemId)
                    .a(false)
                    .a(iDrawerItems));
        }
    }

    private void addTopicCategories(c.c.c.l drawerBuilder, List<TopicCategory> topicCategories, List<Topic> topics) {
        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_all_youtuber)
                .a((long) allYoutuberItemId)
                .a((v, pos, iDrawerItem) -> {
                    setScreenName(getString(R.string.label_all_youtuber));
                    setActionBarTitle(getString(R.string.label_all_youtuber));
                    FragmentNavigator.showFragment(getSupportFragmentManager(), ChannelListFragment.newInstance(null, true), R.id.content);
                    return false;
                }));

        for (int i = 0; i < topicCategories.size(); i++) {
            List<c.c.c.d.a.c_2> iDrawerItems = new ArrayList<>();

            TopicCategory category = topicCategories.get(i);

            for (int j = 0; j < topics.size(); j ++) {
                Topic topic = topics.get(j);
                if (topic.getCategory().equals(category.getKey())) {
                    iDrawerItems.add(styleMenuItem(new m())
                            .a((long) topic.getKey().hashCode())
                            .a(topic.getName())
                            .a(true)
                            .a((v, pos, iDrawerItem) -> {
                                setScreenName(topic.getName());
                                setActionBarTitle(topic.getName());
                                FragmentNavigator.showFragment(getSupportFragmentManager(), ChannelListFragment.newInstance(topic.getKey(), true), R.id.content);
                                return false;
                            }));
                }
            }

            drawerBuilder.a(styleMenuItem(new k())
                    .a((long) category.getKey().hashCode())
                    .a(category.getName())
                    .a(false)
                    .a(iDrawerItems));
        }
    }

    private void addNavHeader(c.c.c.l drawerBuilder){
        if(navHeader == null) {
            navHeader = new NavHeaderLayout(this);
            navHeader.setSignInBtnListner(v -> {
                GoogleSignInManager.getInstance().signIn(this)
                        .b(d.c.h.b_2.b())
                        .a(d.c.a.b.b_2.a())
                        .a(a(c.g.a.a.a_2.DESTROY))
                        .a(googleSignInAccount -> {

                        }, ErrorHandler::handleError);
            });

            navHeader.setSignOutBtnListener(v -> {
                GoogleSignInManager.getInstance().signOut()
                        .b(d.c.h.b_2.b())
                        .a(d.c.a.b.b_2.a())
                        .a(a(c.g.a.a.a_2.DESTROY))
                        .a(() -> {

                        }, ErrorHandler::handleError);
            });
        }

        drawerBuilder.a(navHeader);
        drawerBuilder.a(false);
    }

    private void setActionBarTitle(String title) {
        ActionBar actionBar = e();
        if(actionBar == null) return;

        actionBar.a(title);
    }

    private void addLiveStreamsItem(c.c.c.l drawerBuilder){
        if(!FirebaseRemoteConfig.f().a("live_streams_enable")) return;

        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_live_streams)
                .a(false)
                .a((v, pos, iDrawerItem) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://links.example/live-streams"));
                        startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        e.printStackTrace();
                    }
                    return false;
                }));
        drawerBuilder.a(new i());
    }

    private void addNewsItems(c.c.c.l drawerBuilder){
        String newsPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news");
        String newsSportPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_sports");
        String newsEntertainmentPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_entertainment");
        String newsBusinessPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_business");
        String newsSciAndTechPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_science_and_technology");
        String newsSciencePlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_science");
        String newsTechnologyPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_technology");
        String newsHealthPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_health");
        String newsNationalPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_national");
        String newsWorldPlaylistId = FirebaseRemoteConfig.f().c("playlist_id_news_world");

        List<b.h.g.d_2<String, Integer>> pairs = new ArrayList<>();
        pairs.add(new b.h.g.d_2<>(newsPlaylistId, R.string.label_news));
        pairs.add(new b.h.g.d_2<>(newsSportPlaylistId, R.string.label_news_sport));
        pairs.add(new b.h.g.d_2<>(newsEntertainmentPlaylistId, R.string.label_news_entertinment));
        pairs.add(new b.h.g.d_2<>(newsBusinessPlaylistId, R.string.label_news_business));
        pairs.add(new b.h.g.d_2<>(newsSciAndTechPlaylistId, R.string.label_news_science_and_technology));
        pairs.add(new b.h.g.d_2<>(newsSciencePlaylistId, R.string.label_news_science));
        pairs.add(new b.h.g.d_2<>(newsTechnologyPlaylistId, R.string.label_news_technology));
        pairs.add(new b.h.g.d_2<>(newsHealthPlaylistId, R.string.label_news_health));
        pairs.add(new b.h.g.d_2<>(newsNationalPlaylistId, R.string.label_news_national));
        pairs.add(new b.h.g.d_2<>(newsWorldPlaylistId, R.string.label_news_wolrd));

        List<c.c.c.d.a.c_2> iDrawerItems = new ArrayList<>();
        for(b.h.g.d_2<String, Integer> pair : pairs){
            if(TextUtils.isEmpty(pair.a)) continue;

            iDrawerItems.add(styleMenuItem(new m())
                    .a((long) pair.a.hashCode())
                    .a((int) pair.b_4)
                    .a(true)
                    .a((view, i, iDrawerItem) -> {
                        setScreenName(getString(pair.b_4));
                        setActionBarTitle(getString(pair.b_4));
                        FragmentNavigator.showFragment(getSupportFragmentManager(), PlaylistFragment.newInstance(pair.a)
                                , R.id.content);
                        return false;
                    }));
        }

        if(!iDrawerItems.isEmpty()){
            drawerBuilder.a(styleMenuItem(new k())
                    .a(R.string.label_news)
                    .a((long) categoryItemId)
                    .a(false)
                    .a(iDrawerItems));
            drawerBuilder.a(new i());
        }
    }

    private void addPopularVideoItem(c.c.c.l drawerBuilder){
        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_popular_video)
                .a((long) popularItemId)
                .a((v, pos, iDrawerItem) -> {
                    setScreenName(getString(R.string.label_popular_video));
                    setActionBarTitle(getString(R.string.label_popular_video));
                    FragmentNavigator.showFragment(getSupportFragmentManager(), VideoCategoryFragment.newEmptyInstance(), R.id.content);
                    return false;
                }));
    }

    private void addSettingItem(c.c.c.l drawerBuilder){
        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_setting)
                .a(false)
                .a((v, pos, iDrawerItem) -> {
                    openSettings();
                    return false;
                }));
    }

    private void addSubscriptionsItem(c.c.c.l drawerBuilder){
        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_subscriptions_box)
                .a((long) subscriptionsItemId)
                .a(!GoogleSignInManager.needsSignIn(this))
                .a((v, pos, iDrawerItem) -> {
                    if(!GoogleSignInManager.needsSignIn(this)){
                        setScreenName(getString(R.string.label_subscriptions_box));
                        setActionBarTitle(getString(R.string.label_subscriptions_box));
                        FragmentNavigator.showFragment(getSupportFragmentManager(), SubscriptionListFragment.newInstance(), R.id.content);
                        return false;
                    }

                    showLoginDialog();
                    return true;
                }));
        drawerBuilder.a(new i());
    }

    private void addTop100Item(c.c.c.l drawerBuilder){
        drawerBuilder.a(styleMenuItem(new l())
                .a(R.string.label_top100_video)
                .a((long) top100ItemId)
                .a((v, pos, iDrawerItem) -> {
                    setScreenName(getString(R.string.label_top100_video));
                    setActionBarTitle(getString(R.string.label_top100_video));
                    FragmentNavigator.showFragment(getSupportFragmentManager(), Top100VideoFragment.newInstance(), R.id.content);
                    return false;
                }));
    }

    private void checkAppVersion(){
        final int currentAppVersion = 11;
        final int minAppVersion = (int) FirebaseRemoteConfig.f().b("min_version");
        final int recommendedAppVersion = (int) FirebaseRemoteConfig.f().b("recommended_version");
        final String appStoreUri = "market://details?id=com.example.videoapp";
        final String appName = getString(R.string.app_name);

        VersionChecker.checkVersion(this, appStoreUri, appName
                , currentAppVersion, minAppVersion, recommendedAppVersion);
    }

    private void initUpdateChecker(){
        updateChecker = new UpdateChecker(this, "market://details?id=com.example.videoapp");
    }

    private void observeSignInState(){
        EventBus.getInstance().getSubject()
                .a((d.c.d.j<UpdateEvent>) event -> event instanceof SignInSuccessEvent
                        || event instanceof SignOutEvent)
                .a(a(c.g.a.a.a_2.DESTROY))
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .b((f_2<UpdateEvent>) event -> {
                    if(event instanceof SignInSuccessEvent){

                        drawer.a((long) subscriptionsItemId).a(true);

                        if(navHeader != null) {

                            navHeader.setSignStatus(true);

                            SignInSuccessEvent successEvent = (SignInSuccessEvent) event;
                            GoogleSignInAccount account = successEvent.getAccount();
                            navHeader.loadProfile(account.getPhotoUrl(), successEvent.getAccount().getEmail());
                        }
                    }else if(event instanceof SignOutEvent){
                        drawer.a((long) subscriptionsItemId).a(false);
                        if(navHeader != null) {
                            navHeader.setSignStatus(false);
                        }
                    }

                });
    }

    private void initBackPressAd(){
        if(!FirebaseRemoteConfig.f().a("ad_backpress_enable")) return;

        updateChecker.enableAd();
        backPressAd = new BackPressAd(this, "AD_BACKPRESS",
                FirebaseRemoteConfig.f().c("ad_facebook_native_backpress_id"),
                FirebaseRemoteConfig.f().c("ad_admob_native_backpress_id"),
                (int) FirebaseRemoteConfig.f().b("ad_backpress_priority"),
                NativeAdView.Type.HEIGHT_300,
                AdSize.MEDIUM_RECTANGLE);
        backPressAd.setLayout(AdLayout.DEFAULT);
        backPressAd.load();

        BackPressAd.observeLoaded(backPressAd)
                .b(d.c.h.b_2.b())
                .a(d.c.a.b.b_2.a())
                .a(a(c.g.a.a.a_2.DESTROY))
                .a((f_2<BackPressAd>) adEvent -> {
                    updateChecker.setAdView(adEvent.getAdView());
                }, ErrorHandler::handleError);
    }

    private void showLoginDialog(){
        if(loginDialog == null){
            loginDialog = SubscriptionDialogs.createSignInDialog(this, a(c.g.a.a.a_2.DESTROY));
        }
        if(!loginDialog.isShowing()){
            loginDialog.show();
        }
    }

    private void showSplash(){
        startActivity(SplashActivity.newIntent(this));
    }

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
        if(drawer != null && drawer.c()){
            drawer.a();
        }else{
            if(backPressAd == null){
                initBackPressAd();
            }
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
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));

        return true;
    }

    @Override
    protected void onDestroy() {
        if(backPressAd != null && updateChecker.isAdEnabled()){
            backPressAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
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
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(!GoogleSignInManager.needsSignIn(this)){
            GoogleSignInManager.getInstance().silentSignIn()
                    .b(d.c.h.b_2.b())
                    .a(d.c.a.b.b_2.a())
                    .a(a(c.g.a.a.a_2.DESTROY))
                    .a(arg -> {

                    }, ErrorHandler::handleError);
        }else{
            if(navHeader != null) {
                navHeader.setSignStatus(false);
            }

        }
    }
}
