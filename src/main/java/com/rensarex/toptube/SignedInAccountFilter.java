/*
 * Passes a sign-in state pair only when its first element, the signed-in flag, is true; stateless,
 * so one instance is shared.
 */
package com.rensarex.toptube;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class SignedInAccountFilter implements Predicate<Pair<Boolean, GoogleSignInAccount>> {
  public static final SignedInAccountFilter INSTANCE = new SignedInAccountFilter();

  @Override public final boolean test(Pair<Boolean, GoogleSignInAccount> state) {
    return state.getFirst().booleanValue();
  }
}
