package com.rensarex.toptube.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Single;

/**
 * Reads the app's Remote Config values (the keys of res/xml/remote_config_defaults.xml). The app
 * sets the defaults and fetches at start; each Single reads the active value when subscribed.
 */
public final class RemoteConfigRepository {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** The YouTube API key for public data (no account). */
    public Single<String> getYoutubeApiKeyNonAuth() {
        // Each getter is lazy. fromCallable reads the active value when subscribed, not when
        // called, so values activated later reach later subscribers.
        return getString("youtube_api_key_non_auth");
    }

    /** The YouTube API key for the calls made with the signed-in account. */
    public Single<String> getYoutubeApiKey() {
        return getString("youtube_api_key");
    }

    /** Whether the launcher shows the interstitial ad. */
    public Single<Boolean> isLauncherAdEnabled() {
        // A key with no value and no default reads as false, so the ad stays off.
        return Single.fromCallable(() -> remoteConfig.getBoolean("ad_launcher_enable"));
    }

    public Single<String> getInterstitialAdId() {
        return getString("ad_admob_interstitial_id");
    }

    public Single<String> getAdAdmobNativeId() {
        return getString("ad_admob_native_id");
    }

    /**
     * All string keys go through here. The key names must match the defaults file.
     */
    private Single<String> getString(String key) {
        return Single.fromCallable(() -> remoteConfig.getString(key));
    }
}
