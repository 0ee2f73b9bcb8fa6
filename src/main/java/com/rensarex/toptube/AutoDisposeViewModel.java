/*
 * Ties Rx streams to the view model's lifetime. Each bindUntilCleared overload wraps its upstream
 * with takeUntil on a signal built from clearSignal. When onCleared completes the subject, that
 * signal errors with ClearedException. A stream bound after clearing errors at once, because the
 * completed subject ends immediately.
 */
package com.rensarex.toptube;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.CompletableSubject;

public abstract class AutoDisposeViewModel extends ViewModel {
  // Completes when the view model is cleared, ending every bound stream
  private final CompletableSubject clearSignal;

  public final <T> Maybe<T> bindUntilCleared(Maybe<T> upstream) {
    // The other source errors rather than completes, so after clearing the subscriber's error
    // consumer receives ClearedException.
    Maybe bound = upstream.takeUntil(this.clearSignal.andThen(
        Maybe.error(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  public final <T> Observable<T> bindUntilCleared(Observable<T> upstream) {
    Observable bound = upstream.takeUntil(this.clearSignal.andThen(
        Observable.error(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  public final <T> Single<T> bindUntilCleared(Single<T> upstream) {
    Single bound = upstream.takeUntil(this.clearSignal.andThen(
        Single.error(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  @Override protected void onCleared() {
    // The signal completes before super.onCleared, so bound streams stop while the view model is
    // still being torn down.
    this.clearSignal.onComplete();
    super.onCleared();
  }

  public AutoDisposeViewModel() {
    this.clearSignal = CompletableSubject.create();
  }

  protected static final class ClearedException extends Exception {
    public ClearedException() {
    }
  }
}
