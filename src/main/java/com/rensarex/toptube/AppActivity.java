/*
 * Builds the main screen around one AppViewModel. onCreate inflates the data-bound app bar and
 * builds the drawer with its sign-in header and fixed items. It then wires observers of the view
 * model's LiveData for the header, the two category lists and the title. Static helpers that take
 * the activity give listener and observer classes the view model, the NavController, the drawer
 * colours and the ad state, as CategoryItemClickListener does. The drawer, its settings item and
 * the loaded native ad stay in fields so later callbacks can reorder the drawer and onDestroy can
 * release the ad. Back closes the drawer first, then pops the navigation stack, and only at the
 * last screen turns to the exit-dialog ad.
 */
package com.rensarex.toptube;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fastdeveloperkit.uikit.uitemplate.setting.SettingActivity;
import com.fastdeveloperkit.uikit.uitemplate.setting.SettingHeader;
import com.fastdeveloperkit.uikit.uitemplate.setting.SettingTextItem;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.rensarex.toptube.frontend.drawer.NavHeaderLayout;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.binding.AppBarToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterListKt;

/**
 * The launcher activity of toptube: the app bar, the navigation host of the screens and the
 * drawer (sign-in header, subscriptions, popular videos, video categories, channel categories,
 * settings), the exit dialog with the back-press native ad, and the silent sign-in at start.
 */
public final class AppActivity extends AppCompatActivity {
    /**
     * Identifier by which moveExtraItemLast finds and removes the settings item, so no other
     * drawer item may use it.
     */
    private static final long EXTRA_ITEM_ID = 100L;

    /**
     * Resolved through Koin on the first getValue and then held, so every getViewModel call, from
     * here or from the listeners, gets the same AppViewModel.
     */
    private final Lazy viewModelLazy = LifecycleOwnerExtKt.viewModelByClass(this,
            Reflection.getOrCreateKotlinClass(AppViewModel.class), null, null, null, ParameterListKt.emptyParameterDefinition());
    /**
     * Not built until getBackpressAdDialog first asks for it.
     */
    private final Lazy backpressAdDialogLazy = LazyKt.lazy(new LazyInitializer(this));
    /**
     * Kept after build so the category observers can be handed it.
     */
    private DrawerBuilder drawerBuilder;
    /**
     * Null until onCreate builds it; onBackPressed checks for that.
     */
    private Drawer drawer;
    private PrimaryDrawerItem extraItem;
    private boolean adLoading;
    /**
     * Set through setNativeAd and released in onDestroy.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById looks up the app bar container.
        setContentView(R.layout.activity_app);
        AppViewModel viewModel = getViewModel(this);

        // attachToRoot true puts the inflated bar into the container, so no addView follows.
        AppBarToolbarBinding appBar = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.app_bar_toolbar, (ViewGroup) findViewById(R.id.app_bar_container), true);
        appBar.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not follow LiveData expressions in the
        // layout.
        appBar.setLifecycleOwner(this);
        setSupportActionBar(appBar.toolbar);

        NavHeaderLayout header = new NavHeaderLayout(this);
        header.setSignInBtnListener(new LoginClickListener(this));
        header.setSignOutBtnListener(new RefreshClickListener(this));
        // The header follows the view model's sign-in flag and account while the activity is
        // started; LiveData drops these observers when it is destroyed.
        viewModel.isSignedIn().observe(this, new SignStatusObserver(header));
        viewModel.getGoogleSignInAccount().observe(this, new AccountObserver(header));

        // Kept in a field because moveExtraItemLast re-adds this very instance; not selectable,
        // since its click opens another activity rather than a screen in the navigation host.
        extraItem = createItem(this, new PrimaryDrawerItem())
                .withName(R.string.label_setting)
                .withIdentifier(EXTRA_ITEM_ID)
                .withSelectable(false)
                .withOnDrawerItemClickListener(new ExtraItemClickListener(this));
        // withSavedInstance restores the drawer's state after recreation; the settings item starts
        // last, after the fixed items.
        drawerBuilder = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(appBar.toolbar)
                .withSavedInstance(savedInstanceState)
                .withHeader(header)
                .withHeaderDivider(false)
                .addDrawerItems(
                        createItem(this, new PrimaryDrawerItem())
                                .withName(R.string.label_subscriptions_box)
                                .withSelectable(false)
                                .withOnDrawerItemClickListener(new SubscriptionItemClickListener(this)),
                        new DividerDrawerItem(),
                        createItem(this, new PrimaryDrawerItem())
                                .withName(R.string.label_popular_video)
                                .withOnDrawerItemClickListener(new PopularVideoItemClickListener(this)),
                        extraItem);
        drawer = drawerBuilder.build();

        // Both observers get the builder as well as the activity; each list can arrive at its own
        // time.
        viewModel.getVideoCategoryList().observe(this, new CategoryListObserver(this, drawerBuilder));
        viewModel.getChannelCategoryList().observe(this, new AllCategoryListObserver(this, drawerBuilder));
        viewModel.getChannelTitle().observe(this, new TitleObserver(this));
        // Set before the destination listener is added, so the first back-stack entry without a
        // stored title records this one.
        viewModel.setChannelTitle(getString(R.string.label_popular_video));
        // each back-stack entry keeps the title it was shown with; Back shows it again
        getNavController(this).addOnDestinationChangedListener((controller, destination, arguments) -> {
            SavedStateHandle state = controller.getCurrentBackStackEntry().getSavedStateHandle();
            // Example: the start entry stores the popular-video title; a category click sets its
            // own title and only then navigates, so the new entry stores that title; Back pops to
            // the start entry, which has a title, and shows it again. Setting the title after
            // navigating would store the old one.
            if (state.contains("title")) {
                viewModel.setChannelTitle(state.get("title"));
            } else {
                state.set("title", viewModel.getChannelTitle().getValue());
            }
        });
        // preloads the ad of the exit dialog
        viewModel.getBackpressAdmobId().observe(this, new AdLoadObserver(this, true));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the settings screen or from another app calls
        // it again.
        getViewModel(this).signInIfNeeded();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the Back press for itself and nothing else happens.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else if (!getNavController(this).popBackStack()) {
            // The flag is false here, against true in onCreate; LiveData hands its current value
            // to the new observer once it is active, so a known ad unit id arrives without waiting
            // for a change.
            getViewModel(this).getBackpressAdmobId().observe(this, new AdLoadObserver(this, false));
        }
    }

    @Override
    protected void onDestroy() {
        // No ad may have loaded, so null is checked before destroy, which runs before the activity
        // itself is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Static so listeners and observers that hold the activity can reach the shared view model.
     */
    public static final AppViewModel getViewModel(AppActivity activity) {
        return (AppViewModel) activity.viewModelLazy.getValue();
    }

    /**
     * Looks the host fragment up on every call; it exists only after setContentView in onCreate.
     */
    public static final NavController getNavController(AppActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navController)).getNavController();
    }

    /** Gives a drawer item the drawer's colours. */
    public static final <T extends BaseDrawerItem> T createItem(AppActivity activity, T item) {
        // Returns the item it got, typed as the caller's own class, so onCreate can chain
        // PrimaryDrawerItem methods on the result.
        item.withTextColorRes(R.color.drawer_menu_text);
        item.withSelectedTextColorRes(R.color.drawer_menu_selected_text);
        item.withSelectedColorRes(R.color.drawer_menu_selected_bg);
        return item;
    }

    /** Ends the drawer with its settings item after the video categories came in. */
    public static final void showCategories(AppActivity activity, DrawerBuilder builder) {
        activity.moveExtraItemLast();
    }

    /** Ends the drawer with its settings item after the channel categories came in. */
    public static final void showAllCategories(AppActivity activity, DrawerBuilder builder) {
        activity.moveExtraItemLast();
    }

    /**
     * Example: Subscriptions, divider, Popular, Settings with categories A and B appended gives …,
     * Settings, A, B; removing and adding Settings again gives …, A, B, Settings. Runs once per
     * arriving list, so Settings ends last whichever list comes second.
     */
    private void moveExtraItemLast() {
        drawer.removeItem(EXTRA_ITEM_ID);
        drawer.addItem(extraItem);
    }

    /** The settings screen: app info, version, rating, open-source licences and privacy policy. */
    public static final void onExtraItemClick(AppActivity activity) {
        // Row order here is the order handed to SettingActivity.newIntent.
        List<View> children = new ArrayList<>();
        SettingHeader header = new SettingHeader(activity);
        header.setText(activity.getString(R.string.label_app_info));
        header.setDrawable(R.drawable.ic_etc);
        children.add(header);
        SettingTextItem version = new SettingTextItem(activity);
        version.setTitle(activity.getString(R.string.label_version));
        version.setContent("2.0.0");
        children.add(version);
        // Each of these rows is a titled item whose click runs the given listener.
        children.add(settingItem(activity, R.string.label_write_review, new RateAppClickListener(activity)));
        children.add(settingItem(activity, R.string.label_opensource_license, new OpenSourceClickListener(activity)));
        children.add(settingItem(activity, R.string.label_privacy_policy, new PrivacyClickListener(activity)));
        activity.startActivity(SettingActivity.newIntent(activity, children));
    }

    private static SettingTextItem settingItem(AppActivity activity, int title, View.OnClickListener listener) {
        SettingTextItem item = new SettingTextItem(activity);
        item.setTitle(activity.getString(title));
        item.setOnClickListener(listener);
        return item;
    }

    /**
     * For code outside this class; the activity itself never reads or sets the flag.
     */
    public static final boolean isAdLoading(AppActivity activity) {
        return activity.adLoading;
    }

    public static final void setAdLoading(AppActivity activity, boolean loading) {
        activity.adLoading = loading;
    }

    public static final void setNativeAd(AppActivity activity, UnifiedNativeAd ad) {
        activity.nativeAd = ad;
    }

    /**
     * The first call runs LazyInitializer with this activity; later calls return that same dialog.
     */
    public static final BackpressAdDialog getBackpressAdDialog(AppActivity activity) {
        return (BackpressAdDialog) activity.backpressAdDialogLazy.getValue();
    }
}
