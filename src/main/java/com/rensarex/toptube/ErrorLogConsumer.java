package com.rensarex.toptube;

final class ErrorLogConsumer<T> implements d.c.d.f_2<Throwable> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable it) {
        h.a.b_2.b(it);
    }
}
