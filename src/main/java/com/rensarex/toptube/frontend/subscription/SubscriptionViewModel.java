/*
 * Loads the signed-in account's subscriptions as a paged list, replacing the list whenever the
 * account changes or a subscription is deleted.
 */
package com.rensarex.toptube.frontend.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.Subscription;
import com.rensarex.toptube.AutoDisposeViewModel;
import com.rensarex.toptube.signin.GoogleAuthManager;
import com.rensarex.toptube.youtube.repository.SubscriptionRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

// The signed-in account's subscriptions, loaded again after each unsubscribe.
public final class SubscriptionViewModel extends AutoDisposeViewModel {
    /**
     * Page size given to the repository for each paged list.
     */
    private static final int PAGE_SIZE = 30;

    private final SubscriptionRepository subscriptionRepository;
    private final GoogleAuthManager googleAuthManager;
    private MutableLiveData<PagedList<Subscription>> subscriptionList;

    public SubscriptionViewModel(SubscriptionRepository subscriptionRepository,
            GoogleAuthManager googleAuthManager) {
        this.subscriptionRepository = subscriptionRepository;
        this.googleAuthManager = googleAuthManager;
    }

    public final LiveData<PagedList<Subscription>> getSubscriptionList() {
        // Built on the first call only; later calls get the same LiveData and stream.
        if (subscriptionList == null) {
            subscriptionList = new MutableLiveData<>();
            // Only signed-in states pass, each becoming a credential, and switchMap drops the
            // previous account's stream. startWith("") loads once before any deletion, then each
            // deleted id swaps in a fresh paged list. Example: sign in and the list loads;
            // unsubscribing emits that id and a reloaded list replaces the old.
            Observable<PagedList<Subscription>> pages = googleAuthManager.observeState()
                    .filter(state -> state.getFirst())
                    .map(state -> googleAuthManager.createCredential(state.getSecond()))
                    .switchMap(credential -> subscriptionRepository.observeDeletedSubscriptionIds()
                            .startWith("")
                            .switchMap(deletedId -> subscriptionRepository.observeSubscriptions(PAGE_SIZE, credential)))
                    .observeOn(AndroidSchedulers.mainThread());
            // Disposed when the view model is cleared; errors are logged.
            bindUntilCleared(pages).subscribe(subscriptionList::setValue, Timber::e);
        }
        return subscriptionList;
    }
}
