/* Stand-in for the maker's private kit lib.async: receives a result or an error. */
package lib.async.callback;

public interface ResultCallback<T> {
  void onResult(T result);

  void onError(Exception e);
}
