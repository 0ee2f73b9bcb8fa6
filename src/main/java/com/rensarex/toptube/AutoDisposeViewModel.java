package com.rensarex.toptube;

import androidx.lifecycle.ViewModel;

import io.reactivex.subjects.CompletableSubject;

public abstract class AutoDisposeViewModel extends ViewModel {
  // Completes when the view model is cleared, ending every bound stream
  private final CompletableSubject clearSignal;

  public final <T> d.c.k<T> bindUntilCleared(d.c.k<T> upstream) {
    d.c.k bound = upstream.a(this.clearSignal.a(
        d.c.k.a(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  public final <T> d.c.o<T> bindUntilCleared(d.c.o<T> upstream) {
    d.c.o bound = upstream.a(this.clearSignal.a(
        d.c.o.b(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  public final <T> d.c.v<T> bindUntilCleared(d.c.v<T> upstream) {
    d.c.v bound = upstream.a(this.clearSignal.a(
        d.c.v.b(new AutoDisposeViewModel.ClearedException())));
    return bound;
  }

  @Override protected void onCleared() {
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
