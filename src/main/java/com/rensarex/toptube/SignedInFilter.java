/*
 * Rx function that takes a (Boolean, account) Pair and returns the Boolean; apply casts its input
 * to Pair, so any other input type throws ClassCastException.
 */
package com.rensarex.toptube;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.functions.Function;
import kotlin.Pair;

final class SignedInFilter<T, R> implements Function<T, R> {

  public static final SignedInFilter INSTANCE = new SignedInFilter<>();

  public final boolean isSignedIn(Pair<Boolean, ? extends
      GoogleSignInAccount> state) {
    return state.getFirst().booleanValue();
  }

  @Override public Object apply(Object o) {
    return isSignedIn((Pair) o);
  }
}
