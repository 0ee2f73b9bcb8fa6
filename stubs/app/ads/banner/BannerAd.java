/*
 * Stand-in for the banner ad of the maker's ad kit (app.ads.banner; Facebook Audience Network or
 * AdMob banner). There is no ad server here: load fills a blank banner (a 50 dp high frame holding
 * an empty text) and reports it loaded, later on the main thread as the ad SDKs do; with no ad unit
 * id for either network there is no ad and the loaded observable reports an error.
 */
package app.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.core.util.tools.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class BannerAd {
  private static final int BANNER_HEIGHT_DP = 50;

  private final Activity activity;
  private final String facebookBannerId;
  private final String admobBannerId;
  private final AsyncSubject<BannerAd> loaded = AsyncSubject.create();
  private BannerLayout layout;
  private FrameLayout adView;
  private boolean destroyed;

  /** The tag names the ad in logs and the priority orders the two networks in the real kit. */
  public BannerAd(Activity activity, String tag, String facebookBannerId, String admobBannerId,
      int priority) {
    this.activity = activity;
    this.facebookBannerId = facebookBannerId;
    this.admobBannerId = admobBannerId;
  }

  /** Emits the ad once it is loaded, or an error when there is no ad. */
  public static Observable<BannerAd> observeLoaded(BannerAd ad) {
    return ad.loaded;
  }

  public void setLayout(BannerLayout layout) {
    this.layout = layout;
  }

  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (destroyed) return;
      if (isEmpty(facebookBannerId) && isEmpty(admobBannerId)) {
        loaded.onError(new IllegalStateException("No banner ad unit id"));
        return;
      }
      adView = new FrameLayout(activity);
      adView.addView(new TextView(activity), new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(activity, BANNER_HEIGHT_DP)));
      loaded.onNext(this);
      loaded.onComplete();
    });
  }

  private static boolean isEmpty(String adUnitId) {
    return adUnitId == null || adUnitId.isEmpty();
  }

  /** The loaded banner's view; null before it is loaded and after destroy. */
  public View getAdView() {
    return adView;
  }

  public void resume() {
    // a blank banner has no refresh timer to resume
  }

  public void pause() {
    // a blank banner has no refresh timer to pause
  }

  /** Takes the banner off the screen; a load still pending delivers nothing. */
  public void destroy() {
    destroyed = true;
    if (adView != null && adView.getParent() instanceof ViewGroup) {
      ((ViewGroup) adView.getParent()).removeView(adView);
    }
    adView = null;
  }
}
