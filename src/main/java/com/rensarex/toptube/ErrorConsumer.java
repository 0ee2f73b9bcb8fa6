package com.rensarex.toptube;

final class ErrorConsumer<T> implements d.c.d.f_2<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        h.a.b_2.a(it);
    }
}
