/*
 * Builds the Koin parameter list for CategoryChannelViewModel from the fragment's topic ids. Koin
 * calls it when the fragment's view model is first created, and that first call also triggers
 * parsing of the navigation args.
 */
package com.rensarex.toptube.frontend.categorychannel;

import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CategoryChannelParametersFactory
  extends Lambda<ParameterList>
  implements Function0<ParameterList>
{
  final CategoryChannelFragment fragment;
  
  CategoryChannelParametersFactory(CategoryChannelFragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final ParameterList invoke()
  {
    return ParameterListKt.parametersOf(new Object[] { CategoryChannelFragment.argsOf(fragment).getTopicIds() });
  }
}
