/*
 * Stand-in for the maker's private kit lib.common: the base of the records that app.cache.PageCache
 * reads from the Firebase Realtime Database. The key is the record's key in its list; the order
 * is the subclass's compareTo.
 */
package lib.common.data.remote.cache.model;

import java.io.Serializable;

public abstract class CachedItem implements Serializable, Comparable<CachedItem> {
  private static final long serialVersionUID = 1L;

  private String key;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }
}
