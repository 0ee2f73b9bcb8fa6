/*
 * Stand-in for BackPressAd of the maker's back-press ad kit (app.ads.backpress): a native ad
 * (Facebook Audience Network or AdMob) to show in the exit dialog. There is no ad server here:
 * load() fills a blank ad view (a frame of the ad's size holding an empty text) and reports it
 * loaded, later on the main thread as the ad SDKs do; with no ad unit id for either network
 * there is no ad, and observeLoaded reports an error instead.
 */
package app.ads.backpress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdSize;

import common.core.util.tools.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class BackPressAd {
  private final Activity activity;
  private final String facebookNativeId;
  private final String admobNativeId;
  private final AdSize admobSize;
  private final AsyncSubject<BackPressAd> loaded = AsyncSubject.create();
  private AdLayout layout = AdLayout.DEFAULT;
  private FrameLayout adView;
  private boolean destroyed;

  /**
   * The tag names the ad in logs, the priority orders the two networks and the Facebook type
   * sizes a Facebook ad in the real kit; the stand-in's one blank ad has the AdMob size.
   */
  public BackPressAd(Activity activity, String tag, String facebookNativeId,
      String admobNativeId, int priority, NativeAdView.Type facebookType, AdSize admobSize) {
    this.activity = activity;
    this.facebookNativeId = facebookNativeId;
    this.admobNativeId = admobNativeId;
    this.admobSize = admobSize;
  }

  /** Emits the ad once it is loaded, or an error when there is no ad. */
  public static Observable<BackPressAd> observeLoaded(BackPressAd ad) {
    return ad.loaded;
  }

  public void setLayout(AdLayout layout) {
    this.layout = layout;
  }

  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (destroyed) return;
      if (isEmpty(facebookNativeId) && isEmpty(admobNativeId)) {
        loaded.onError(new IllegalStateException("No back-press ad unit id"));
        return;
      }
      adView = new FrameLayout(activity);
      adView.addView(new TextView(activity), new FrameLayout.LayoutParams(
          DisplayUtils.dpToPx(activity, admobSize.getWidth()),
          DisplayUtils.dpToPx(activity, admobSize.getHeight()), Gravity.CENTER));
      loaded.onNext(this);
      loaded.onComplete();
    });
  }

  private static boolean isEmpty(String adUnitId) {
    return adUnitId == null || adUnitId.isEmpty();
  }

  /** The loaded ad's view; null before the ad is loaded and after destroy(). */
  public View getAdView() {
    return adView;
  }

  public void pause() {
    // a blank ad has no video or timer to pause
  }

  public void resume() {
    // a blank ad has no video or timer to resume
  }

  /** Releases the ad: takes its view off the screen; a load still pending delivers nothing. */
  public void destroy() {
    destroyed = true;
    if (adView != null && adView.getParent() instanceof ViewGroup) {
      ((ViewGroup) adView.getParent()).removeView(adView);
    }
    adView = null;
  }
}
