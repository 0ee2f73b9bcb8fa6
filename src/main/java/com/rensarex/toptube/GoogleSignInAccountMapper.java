/*
 * Keeps the account, the second element of a sign-in state pair, and drops the flag; one shared
 * instance serves all callers.
 */
package com.rensarex.toptube;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class GoogleSignInAccountMapper
    implements Function<Pair<Boolean, GoogleSignInAccount>, GoogleSignInAccount> {
  public static final GoogleSignInAccountMapper INSTANCE = new GoogleSignInAccountMapper();

  @Override public final GoogleSignInAccount apply(Pair<Boolean, GoogleSignInAccount> state) {
    return state.getSecond();
  }
}
