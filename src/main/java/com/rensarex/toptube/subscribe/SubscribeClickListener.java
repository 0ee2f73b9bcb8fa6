/*
 * Positive-button handler of the subscribe dialog that asks the app view model to subscribe to the
 * stored channel id. The pressed button is not checked, since only the positive button uses this
 * handler.
 */
package com.rensarex.toptube.subscribe;

import android.content.DialogInterface;

import com.rensarex.toptube.AppViewModel;

final class SubscribeClickListener
  implements DialogInterface.OnClickListener
{
  final AppViewModel appViewModel;
  final String channelId;
  
  SubscribeClickListener(AppViewModel appViewModel, String channelId)
  {
    this.appViewModel = appViewModel;
    this.channelId = channelId;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    appViewModel.subscribe(channelId);
  }
}
