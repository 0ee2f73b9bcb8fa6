/*
 * Koin module body for the app layer. When Koin runs this lambda, invoke passes the module context
 * to declareDefinitions, which appends one factory bean per view model. Each bean pairs a view
 * model class with a definition lambda that holds the same module context and builds the view
 * model on request. Because the kind is Factory, each lookup creates a fresh instance instead of
 * sharing one. AppModules wraps INSTANCE into the app module, which comes last in its list.
 */
package com.rensarex.toptube.di;

import com.rensarex.toptube.AppViewModel;
import com.rensarex.toptube.frontend.categorychannel.CategoryChannelViewModel;
import com.rensarex.toptube.frontend.categoryvideo.CategoryVideoViewModel;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailViewModel;
import com.rensarex.toptube.frontend.launcher.LauncherAdViewModel;
import com.rensarex.toptube.frontend.launcher.LauncherViewModel;
import com.rensarex.toptube.frontend.popularvideo.PopularVideoViewModel;
import com.rensarex.toptube.frontend.subscription.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.context.ModuleDefinition;
import org.koin.dsl.definition.BeanDefinition;
import org.koin.dsl.definition.Kind;

final class AppModuleDefinition
  extends Lambda
  implements Function1
{
  /**
   * Single shared lambda that AppModules passes to ModuleKt.module, so the definitions are added
   * when the module is built.
   */
  public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
  
  AppModuleDefinition()
  {
    // Arity 1, because the lambda takes exactly one argument, the module context.
    super(1);
  }
  
  @Override
  public Object invoke(Object receiver)
  {
    // Koin calls this with a ModuleDefinition receiver, and the cast fails with ClassCastException
    // for any other type.
    declareDefinitions((ModuleDefinition)receiver);
    // The result is Unit because the lambda is run only for its side effect of adding definitions.
    return Unit.INSTANCE;
  }
  
  // Registers a factory definition for every view model of the app.
  public final void declareDefinitions(ModuleDefinition receiver)
  {
    // Throws on a null context before any definition is added.
    Intrinsics.checkParameterIsNotNull(receiver, "receiver");
    // Beans are appended in order to the receiver's list. Each lambda is bound to the receiver so
    // it can resolve its own dependencies from the same Koin context when its view model is
    // created.
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(AppViewModel.class),
        null, null, Kind.Factory, false, false, null, new RootDependenciesDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(LauncherAdViewModel.class),
        null, null, Kind.Factory, false, false, null, new LauncherActivityDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(LauncherViewModel.class),
        null, null, Kind.Factory, false, false, null, new LauncherFragmentDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(CategoryVideoViewModel.class),
        null, null, Kind.Factory, false, false, null, new CategoryVideoDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class),
        null, null, Kind.Factory, false, false, null, new PopularVideoDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(CategoryChannelViewModel.class),
        null, null, Kind.Factory, false, false, null, new CategoryChannelDefinition(receiver), 140, null));
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
        null, null, Kind.Factory, false, false, null, new SubscriptionDefinition(receiver), 140, null));
    // ChannelDetailDefinition reads a ChannelDetailRequest from the lookup parameters, so callers
    // must supply one when asking for this view model.
    receiver.getDefinitions().add(new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class),
        null, null, Kind.Factory, false, false, null, new ChannelDetailDefinition(receiver), 140, null));
  }
}
