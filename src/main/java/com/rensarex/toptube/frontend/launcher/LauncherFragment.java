/*
 * Runs the app's launch screen. Once the activity is created, it watches LauncherViewModel's
 * destination signal. TREND navigates straight to popular videos. AD makes it watch
 * LauncherAdViewModel's ad unit id, build and show an interstitial through AdUnitObserver, and go
 * on to popular videos when the ad closes or fails to load. The static accessors let the observer
 * and ad listener classes call the fragment's private methods. When the view is destroyed, the
 * listener is removed from the current ad.
 */
package com.rensarex.toptube.frontend.launcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.ads.InterstitialAd;
import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.binding.RootBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterListKt;

public final class LauncherFragment extends BaseBindingFragment<RootBinding> {

    /**
     * Holds the most recent interstitial, kept only so onDestroyView can remove its listener.
     */
    private InterstitialAd interstitialAd;
    private HashMap viewCache;

    public LauncherFragment() {

    }

    /**
     * The Koin lazy creates or fetches the view model scoped to this fragment on first use.
     */
    private final LauncherViewModel getViewModel() {
        return (LauncherViewModel) this.viewModelDelegate.getValue();
    }

    private final LauncherAdViewModel getAdViewModel() {
        return (LauncherAdViewModel) this.adViewModelDelegate.getValue();
    }

    private final void goPopularVideo() {
        FragmentKt.findNavController(this).navigate(LauncherDirections.Companion.actionLauncherToPopularVideo());
    }

    /**
     * With no context attached, no ad can be built, so the screen goes straight to popular videos.
     */
    private final void showAdThenNavigate() {
        Context context = getContext();
        if (context == null) {
            goPopularVideo();
            return;
        }

        // The observer is tied to this fragment's lifecycle. Each id delivered builds and loads a
        // new interstitial.
        getAdViewModel()
                .getLauncherAdAdmobId()
                .observe(this, new AdUnitObserver(this, context));
    }

    // Accessors used by the observers and the ad listener
    public static final void navigateToPopularVideo(LauncherFragment fragment) {
        // This is called from DestinationObserver and InterstitialAdListener, which cannot call
        // the private method.
        fragment.goPopularVideo();
    }

    public static final void setInterstitialAd(LauncherFragment fragment, InterstitialAd ad) {
        fragment.interstitialAd = ad;
    }

    /**
     * DestinationObserver calls this for the AD destination.
     */
    public static final void navigateWithAd(LauncherFragment fragment) {
        fragment.showAdThenNavigate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_launcher;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing starts here, so the first destination value, and the remote-config fetch
        // behind it, comes once the activity exists.
        observeDestination();
    }

    private final void observeDestination() {
        getViewModel()
                .getLaunchDestinationSignal()
                .observe(this, new DestinationObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resets the app-wide sign-in status to signed out whenever the launcher view is created.
        getAppViewModel().setSignInStatus(false);
    }

    @Override
    public void onDestroyView() {
        // The field is copied to a local first, so the null check and the call use the same
        // reference.
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // With the listener detached, a late close or load failure no longer calls navigation
            // after the view is gone.
            ad.setAdListener(null);
        }
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Both view models are obtained lazily through Koin, with no qualifier and no parameters.
     */
    private final Lazy viewModelDelegate =
            LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(LauncherViewModel.class), null, null, null, ParameterListKt.emptyParameterDefinition());

    private final Lazy adViewModelDelegate =
            LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(LauncherAdViewModel.class), null, null, null, ParameterListKt.emptyParameterDefinition());

}
