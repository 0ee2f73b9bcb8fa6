/*
 * Holds app-wide UI state as LiveData: sign-in status, channel title, category lists, the Google
 * account and an ad id. The derived LiveData are built lazily, on first access, by small Function0
 * sources. These sources reach the repositories and auth manager through the static accessors at
 * the bottom. The account, sign-in and video-category sources bind their streams with
 * bindUntilCleared, so those streams end when the view model is cleared. subscribe and unsubscribe
 * read the current account from the account LiveData, build a credential from it and send the
 * request, handling the result on the main thread. signInStatus and channelTitle are plain holders
 * that callers set directly.
 */
package com.rensarex.toptube;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Single;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.VideoCategory;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.remoteconfig.RemoteConfigRepository;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;
import com.rensarex.toptube.youtube.repository.YouTubeRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppViewModel extends AutoDisposeViewModel {
  private final YouTubeRepository videoRepository;
  private final SubscriptionRepository subscriptionRepository;
  private final GoogleAuthManager googleAuthApi;
  private final RemoteConfigRepository remoteConfig;
  private final MutableLiveData<Boolean> signInStatus;
  private final MutableLiveData<String> channelTitle;
  /**
   * Each Lazy is created once in the constructor; getValue runs its source's invoke only on first
   * access and returns that same LiveData afterwards.
   */
  private final Lazy videoCategoryListLazy;
  private final Lazy channelCategoryListLazy;
  private final Lazy signedInLiveDataLazy;
  private final Lazy googleAccountLiveDataLazy;
  private final Lazy backpressAdmobIdLiveDataLazy;

  public final void signIn(Activity activity) {
    this.googleAuthApi.signIn(activity);
  }

  public final void subscribe(String channelId) {
    // On the very first access this starts the account stream, but its value is posted to the main
    // thread later, so getValue is still null and the request is skipped.
    GoogleSignInAccount account = this.getGoogleSignInAccount().getValue();
    if (account != null) {
      Single<Subscription> request = this.subscriptionRepository
          .subscribe(channelId, this.googleAuthApi.createCredential(account))
          .observeOn(AndroidSchedulers.mainThread());

      // A response is ignored; a failure, or ClearedException if the view model is cleared first,
      // goes to ErrorLogConsumer.
      this.bindUntilCleared(request).subscribe(EmptySubscriptionConsumer.INSTANCE,
          ErrorLogConsumer.INSTANCE);
    }
  }

  /**
   * LiveData.setValue must be called on the main thread.
   */
  public final void setSignInStatus(boolean signedIn) {
    this.signInStatus.setValue(signedIn);
  }

  public final LiveData<Boolean> getSignInStatus() {
    return this.signInStatus;
  }

  public final void unsubscribe(String channelId) {
    GoogleSignInAccount account = this.getGoogleSignInAccount().getValue();
    if (account != null) {
      Single<String> request = this.subscriptionRepository
          .deleteSubscription(channelId, this.googleAuthApi.createCredential(account))
          .observeOn(AndroidSchedulers.mainThread());

      // The string the request returns goes to SubscriptionIdConsumer; errors, including
      // ClearedException, are logged.
      this.bindUntilCleared(request)
          .subscribe(SubscriptionIdConsumer.INSTANCE,
              ErrorLogConsumer.INSTANCE);
    }
  }

  public final LiveData<String> getBackpressAdmobId() {
    return (LiveData)this.backpressAdmobIdLiveDataLazy.getValue();
  }

  public final void setChannelTitle(String title) {
    this.channelTitle.setValue(title);
  }

  public final LiveData<List<VideoCategory>> getChannelCategoryList() {
    return (LiveData)this.channelCategoryListLazy.getValue();
  }

  public final LiveData<GoogleSignInAccount> getGoogleSignInAccount() {
    return (LiveData)this.googleAccountLiveDataLazy.getValue();
  }

  public final LiveData<String> getChannelTitle() {
    return this.channelTitle;
  }

  public final LiveData<List<VideoCategory>> getVideoCategoryList() {
    return (LiveData)this.videoCategoryListLazy.getValue();
  }

  public final LiveData<Boolean> isSignedIn() {
    return (LiveData)this.signedInLiveDataLazy.getValue();
  }

  public final void signOut() {
    this.googleAuthApi.signOut();
  }

  /**
   * A silent sign-in is tried only when the auth manager does not report a signed-out state, so a
   * user who signed out is not signed back in silently.
   */
  public final void signInIfNeeded() {
    if (!this.googleAuthApi.isSignedOut()) {
      this.googleAuthApi.trySilentSignIn();
    }

  }

  public AppViewModel(YouTubeRepository videoRepository,
      SubscriptionRepository subscriptionRepository,
      GoogleAuthManager googleAuthApi,
      RemoteConfigRepository remoteConfig) {
    super();
    this.videoRepository = videoRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.googleAuthApi = googleAuthApi;
    this.remoteConfig = remoteConfig;
    this.signInStatus = new MutableLiveData<>();
    this.channelTitle = new MutableLiveData<>();
    // The sources receive this view model, but nothing runs until the matching getter is first
    // called.
    this.videoCategoryListLazy =
        LazyKt.lazy(new VideoCategoryListLiveDataSource(this));
    this.channelCategoryListLazy =
        LazyKt.lazy(new ChannelCategoryListLiveDataSource(this));
    this.signedInLiveDataLazy =
        LazyKt.lazy(new SignInStatusLiveDataSource(this));
    this.googleAccountLiveDataLazy =
        LazyKt.lazy(new GoogleAccountLiveDataSource(this));
    this.backpressAdmobIdLiveDataLazy =
        LazyKt.lazy(new AdNativeIdLazy(this));
  }

  /**
   * These static accessors let the source classes in this package reach the private fields.
   */
  public static final GoogleAuthManager getGoogleAuthApi(
      AppViewModel viewModel) {
    return viewModel.googleAuthApi;
  }

  public static final RemoteConfigRepository getRemoteConfig(
      AppViewModel viewModel) {
    return viewModel.remoteConfig;
  }

  public static final YouTubeRepository getVideoRepository(
      AppViewModel viewModel) {
    return viewModel.videoRepository;
  }
}
