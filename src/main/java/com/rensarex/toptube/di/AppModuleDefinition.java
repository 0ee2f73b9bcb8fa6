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
  public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
  
  AppModuleDefinition()
  {
    super(1);
  }
  
  @Override
  public Object invoke(Object receiver)
  {
    declareDefinitions((ModuleDefinition)receiver);
    return Unit.INSTANCE;
  }
  
  // Registers a factory definition for every view model of the app.
  public final void declareDefinitions(ModuleDefinition $receiver)
  {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    RootDependenciesDefinition appViewModelFactory = new RootDependenciesDefinition($receiver);
    Kind appViewModelKind = Kind.Factory;
    BeanDefinition appViewModelDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(AppViewModel.class), null, null, appViewModelKind, false, false, null, appViewModelFactory, 140, null);
    $receiver.getDefinitions().add(appViewModelDefinition);
    LauncherActivityDefinition launcherActivityFactory = new LauncherActivityDefinition($receiver);
    Kind launcherActivityKind = Kind.Factory;
    BeanDefinition launcherActivityDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(LauncherAdViewModel.class), null,
        null, launcherActivityKind, false, false, null, launcherActivityFactory, 140, null);
    $receiver.getDefinitions().add(launcherActivityDefinition);
    LauncherFragmentDefinition launcherFragmentFactory = new LauncherFragmentDefinition($receiver);
    Kind launcherFragmentKind = Kind.Factory;
    BeanDefinition launcherFragmentDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(LauncherViewModel.class), null,
        null, launcherFragmentKind, false, false, null, launcherFragmentFactory, 140, null);
    $receiver.getDefinitions().add(launcherFragmentDefinition);
    CategoryVideoDefinition categoryVideoFactory = new CategoryVideoDefinition($receiver);
    Kind categoryVideoKind = Kind.Factory;
    BeanDefinition categoryVideoDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(CategoryVideoViewModel.class), null,
        null, categoryVideoKind, false, false, null, categoryVideoFactory, 140, null);
    $receiver.getDefinitions().add(categoryVideoDefinition);
    PopularVideoDefinition popularVideoFactory = new PopularVideoDefinition($receiver);
    Kind popularVideoKind = Kind.Factory;
    BeanDefinition popularVideoDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class), null,
        null, popularVideoKind, false, false, null, popularVideoFactory, 140, null);
    $receiver.getDefinitions().add(popularVideoDefinition);
    CategoryChannelDefinition categoryChannelFactory = new CategoryChannelDefinition($receiver);
    Kind categoryChannelKind = Kind.Factory;
    BeanDefinition categoryChannelDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(CategoryChannelViewModel.class),
        null, null, categoryChannelKind, false, false, null, categoryChannelFactory, 140, null);
    $receiver.getDefinitions().add(categoryChannelDefinition);
    SubscriptionDefinition subscriptionFactory = new SubscriptionDefinition($receiver);
    Kind subscriptionKind = Kind.Factory;
    BeanDefinition subscriptionDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null,
        null, subscriptionKind, false, false, null, subscriptionFactory, 140, null);
    $receiver.getDefinitions().add(subscriptionDefinition);
    ChannelDetailDefinition channelDetailFactory = new ChannelDetailDefinition($receiver);
    Kind channelDetailKind = Kind.Factory;
    BeanDefinition channelDetailDefinition = new BeanDefinition<>("", Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), null,
        null, channelDetailKind, false, false, null, channelDetailFactory, 140, null);
    $receiver.getDefinitions().add(channelDetailDefinition);
  }
}
