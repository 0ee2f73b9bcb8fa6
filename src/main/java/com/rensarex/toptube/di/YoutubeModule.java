/*
 * Koin module body with one singleton whose factory, YoutubeScopeDefinition, configures Google
 * sign-in and yields Unit. The stored value carries no data, so the registration exists only for
 * the side effect, which happens whenever Koin creates this definition.
 */
package com.rensarex.toptube.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

final class YoutubeModule extends Lambda
  implements Function1
{
  public static final YoutubeModule INSTANCE = new YoutubeModule();

  YoutubeModule()
  {
    super(1);
  }

  @Override
  public Object invoke(Object receiver)
  {
    define((ModuleDefinition)receiver);
    return Unit.INSTANCE;
  }

  // Registers the sign-in setup as a Unit-typed singleton
  public final void define(ModuleDefinition receiver)
  {
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(Unit.class),
        null, null, Kind.Single, false, false, null, new YoutubeScopeDefinition(receiver), 140, null));
  }
}
