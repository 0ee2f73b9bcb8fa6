/*
 * Stand-in for the maker's private kit lib.async: a result that arrives later. Its callers read it
 * as an RxJava Observable (one value, then complete, or an error).
 */
package lib.async;

import io.reactivex.Observable;

public abstract class PendingResult<T> extends Observable<T> {
  /** True once the result has ended in an error (a new request is needed then). */
  public abstract boolean hasFailed();
}
