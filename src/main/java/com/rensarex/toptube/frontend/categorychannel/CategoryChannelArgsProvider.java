/*
 * Supplies the fragment's argument bundle to NavArgsLazy, which calls it when the navigation
 * arguments are first read. It throws instead of returning null.
 */
package com.rensarex.toptube.frontend.categorychannel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryChannelArgsProvider
  extends Lambda<Bundle>
  implements Function0<Bundle>
{
  final Fragment fragment;
  
  public CategoryChannelArgsProvider(Fragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Bundle invoke()
  {
    Bundle arguments = fragment.getArguments();
    // Without a bundle there are no navigation args to parse, so an exception naming the fragment
    // is thrown.
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return arguments;
  }
}
