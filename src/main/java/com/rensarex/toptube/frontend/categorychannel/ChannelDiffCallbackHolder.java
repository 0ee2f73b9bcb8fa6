/*
 * Holds the single diff callback that every ChannelAdapter instance shares.
 */
package com.rensarex.toptube.frontend.categorychannel;

public final class ChannelDiffCallbackHolder
{
  private static final ChannelDiffCallback diffCallback = new ChannelDiffCallback();
  
  public static final ChannelDiffCallback getDiffCallback()
  {
    return diffCallback;
  }
}
