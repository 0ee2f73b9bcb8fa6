/*
 * Error step of interactive sign-in: logs the failure and publishes (false, null), so observers
 * see signed-out after a cancel, a failed result or a failed Play-services check.
 */
package com.rensarex.toptube.signin;

import io.reactivex.functions.Consumer;
import timber.log.Timber;
import kotlin.TuplesKt;

final class SignInErrorConsumer implements Consumer<Throwable> {
    final GoogleAuthManager manager;

    SignInErrorConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable t) {
        Timber.e(t);
        GoogleAuthManager.getStateSubject(this.manager).onNext(TuplesKt.to(false, null));
    }
}
