/*
 * Stand-in for androidx.paging.RxPagedListBuilder (paging-rxjava2 2.1, not on Maven Central).
 * It builds PagedLists from a DataSource.Factory with
 * paging-common's PagedList.Builder, and a new one whenever the data source is invalidated.
 */
package androidx.paging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
  private final DataSource.Factory<Key, Value> dataSourceFactory;
  private final PagedList.Config config;
  private Scheduler fetchScheduler = Schedulers.io();
  private Scheduler notifyScheduler = AndroidSchedulers.mainThread();

  public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
    this.dataSourceFactory = dataSourceFactory;
    this.config = config;
  }

  public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
    this.fetchScheduler = scheduler;
    return this;
  }

  public RxPagedListBuilder<Key, Value> setNotifyScheduler(Scheduler scheduler) {
    this.notifyScheduler = scheduler;
    return this;
  }

  public Observable<PagedList<Value>> buildObservable() {
    return Observable.create(new PagingOnSubscribe())
        .subscribeOn(fetchScheduler)
        .observeOn(notifyScheduler);
  }

  private final class PagingOnSubscribe
      implements ObservableOnSubscribe<PagedList<Value>>, DataSource.InvalidatedCallback, Runnable {
    private final Executor fetchExecutor = fetchScheduler::scheduleDirect;
    private final Executor notifyExecutor = notifyScheduler::scheduleDirect;
    private ObservableEmitter<PagedList<Value>> emitter;
    private DataSource<Key, Value> dataSource;
    private PagedList<Value> list;

    @Override
    public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
      this.emitter = emitter;
      emitter.setCancellable(() -> {
        if (dataSource != null) dataSource.removeInvalidatedCallback(this);
      });
      emitter.onNext(createPagedList());
    }

    @Override
    public void onInvalidated() {
      if (!emitter.isDisposed()) fetchExecutor.execute(this);
    }

    @Override
    public void run() {
      emitter.onNext(createPagedList());
    }

    // A new list over a new data source, starting where the last one was.
    @SuppressWarnings("unchecked")
    private PagedList<Value> createPagedList() {
      // The first list always starts at a null key, because this stub has no setInitialLoadKey;
      // paging's RxPagedListBuilder starts its first list at the key given there. Later lists
      // start at the previous list's last key in both.
      Key initialKey = list == null ? null : (Key) list.getLastKey();
      do {
        if (dataSource != null) dataSource.removeInvalidatedCallback(this);
        dataSource = dataSourceFactory.create();
        dataSource.addInvalidatedCallback(this);
        list = new PagedList.Builder<>(dataSource, config)
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(notifyExecutor)
            .setInitialKey(initialKey)
            .build();
      } while (list.isDetached());
      return list;
    }
  }
}
