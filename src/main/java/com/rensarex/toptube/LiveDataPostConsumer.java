package com.rensarex.toptube;

final class LiveDataPostConsumer<T> implements d.c.d.f_2<String> {

    final androidx.lifecycle.o liveData;

    LiveDataPostConsumer(androidx.lifecycle.o liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(String it) {
        liveData.b(it);
    }
}
