/*
 * Zero-argument Kotlin function that builds a new back-press ad dialog for the activity on each
 * invoke; the arity of 0 is passed to Lambda.
 */
package com.rensarex.toptube;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyInitializer extends Lambda<BackpressAdDialog> implements Function0<BackpressAdDialog> {

    final AppActivity activity;

    LazyInitializer(AppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final BackpressAdDialog invoke() {
        return new BackpressAdDialog(activity);
    }
}
