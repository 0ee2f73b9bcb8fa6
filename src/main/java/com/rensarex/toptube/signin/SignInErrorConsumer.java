package com.rensarex.toptube.signin;

final class SignInErrorConsumer<T> implements d.c.d.f_2<Throwable> {
    final GoogleAuthManager manager;

    SignInErrorConsumer(GoogleAuthManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable t) {
        h.a.b_2.b(t);
        GoogleAuthManager.getStateSubject(this.manager).a(e.l.a(false, null));
    }
}
