/*
 * Stand-in for the maker's private kit lib.async: a PendingResult that its producer completes
 * through ResultCallback. Every subscriber, early or late, gets the one result or the error.
 */
package lib.async.callback;

import io.reactivex.Observer;
import io.reactivex.subjects.AsyncSubject;
import lib.async.PendingResult;

public class SettableResult<T> extends PendingResult<T> implements ResultCallback<T> {
  private final AsyncSubject<T> subject = AsyncSubject.create();
  private volatile boolean failed;

  public static <T> SettableResult<T> create() {
    return new SettableResult<>();
  }

  @Override
  public void onResult(T result) {
    subject.onNext(result);
    subject.onComplete();
  }

  @Override
  public void onError(Exception e) {
    failed = true;
    subject.onError(e);
  }

  @Override
  public boolean hasFailed() {
    return failed;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    subject.subscribe(observer);
  }
}
