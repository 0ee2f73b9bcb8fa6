package com.rensarex.toptube.frontend.launcher;

import io.reactivex.functions.Consumer;

final class StartupErrorLogger<T> implements Consumer<Throwable> {
    public static final StartupErrorLogger INSTANCE = new StartupErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        h.a.b_2.a(throwable);
    }
}
