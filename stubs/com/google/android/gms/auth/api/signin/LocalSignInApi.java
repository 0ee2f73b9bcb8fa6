/*
 * The sign-in stand-in's GoogleSignInApi (play-services-auth's is Auth.GoogleSignInApi): the
 * sign-in Intent opens LocalSignInActivity, silent sign-in finds the stored account, sign-out
 * forgets it.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocalSignInApi implements GoogleSignInApi {
  @Override
  public Intent getSignInIntent(GoogleApiClient client) {
    return new Intent(client.getContext(), LocalSignInActivity.class);
  }

  @Override
  public GoogleSignInResult getSignInResultFromIntent(Intent data) {
    String email = data.getStringExtra(GoogleSignIn.EXTRA_EMAIL);
    return email == null
        ? new GoogleSignInResult(null, new Status(CommonStatusCodes.INTERNAL_ERROR))
        : new GoogleSignInResult(new GoogleSignInAccount(email), Status.RESULT_SUCCESS);
  }

  @Override
  public PendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
    checkConnected(client);
    // The whole account here is the e-mail stored in SharedPreferences, read at once; the real
    // silent sign-in may also refresh the account's tokens over the network.
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(client.getContext());
    return new PendingResult<>(account == null
        ? new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED))
        : new GoogleSignInResult(account, Status.RESULT_SUCCESS));
  }

  @Override
  public PendingResult<Status> signOut(GoogleApiClient client) {
    checkConnected(client);
    GoogleSignIn.clear(client.getContext());
    return new PendingResult<>(Status.RESULT_SUCCESS);
  }

  private static void checkConnected(GoogleApiClient client) {
    if (!client.isConnected()) {
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
  }
}
