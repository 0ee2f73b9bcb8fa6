package com.rensarex.toptube.frontend.categorychannel;

import g.b.c.c.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CategoryChannelParametersFactory
  extends Lambda<a_2>
  implements Function0<a_2>
{
  final CategoryChannelFragment fragment;
  
  CategoryChannelParametersFactory(CategoryChannelFragment fragment)
  {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final a_2 invoke()
  {
    return g.b.c.c.c_2.a(new Object[] { CategoryChannelFragment.argsOf(fragment).getTopicIds() });
  }
}
