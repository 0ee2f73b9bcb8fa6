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
    declareDefinitions((g.b.d.a.a_2)receiver);
    return Unit.INSTANCE;
  }
  
  // Registers a factory definition for every view model of the app.
  public final void declareDefinitions(g.b.d.a.a_2 $receiver)
  {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    RootDependenciesDefinition appViewModelFactory = new RootDependenciesDefinition($receiver);
    g.b.d.b.c_2 appViewModelKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 appViewModelDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(AppViewModel.class), null, null, appViewModelKind, false, false, null, appViewModelFactory, 140, null);
    $receiver.b().add(appViewModelDefinition);
    LauncherActivityDefinition launcherActivityFactory = new LauncherActivityDefinition($receiver);
    g.b.d.b.c_2 launcherActivityKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 launcherActivityDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(LauncherAdViewModel.class), null,
        null, launcherActivityKind, false, false, null, launcherActivityFactory, 140, null);
    $receiver.b().add(launcherActivityDefinition);
    LauncherFragmentDefinition launcherFragmentFactory = new LauncherFragmentDefinition($receiver);
    g.b.d.b.c_2 launcherFragmentKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 launcherFragmentDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(LauncherViewModel.class), null,
        null, launcherFragmentKind, false, false, null, launcherFragmentFactory, 140, null);
    $receiver.b().add(launcherFragmentDefinition);
    CategoryVideoDefinition categoryVideoFactory = new CategoryVideoDefinition($receiver);
    g.b.d.b.c_2 categoryVideoKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 categoryVideoDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(CategoryVideoViewModel.class), null,
        null, categoryVideoKind, false, false, null, categoryVideoFactory, 140, null);
    $receiver.b().add(categoryVideoDefinition);
    PopularVideoDefinition popularVideoFactory = new PopularVideoDefinition($receiver);
    g.b.d.b.c_2 popularVideoKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 popularVideoDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(PopularVideoViewModel.class), null,
        null, popularVideoKind, false, false, null, popularVideoFactory, 140, null);
    $receiver.b().add(popularVideoDefinition);
    CategoryChannelDefinition categoryChannelFactory = new CategoryChannelDefinition($receiver);
    g.b.d.b.c_2 categoryChannelKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 categoryChannelDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(CategoryChannelViewModel.class),
        null, null, categoryChannelKind, false, false, null, categoryChannelFactory, 140, null);
    $receiver.b().add(categoryChannelDefinition);
    SubscriptionDefinition subscriptionFactory = new SubscriptionDefinition($receiver);
    g.b.d.b.c_2 subscriptionKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 subscriptionDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null,
        null, subscriptionKind, false, false, null, subscriptionFactory, 140, null);
    $receiver.b().add(subscriptionDefinition);
    ChannelDetailDefinition channelDetailFactory = new ChannelDetailDefinition($receiver);
    g.b.d.b.c_2 channelDetailKind = g.b.d.b.c_2.Factory;
    g.b.d.b.b_2 channelDetailDefinition = new g.b.d.b.b_2<>("", Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), null,
        null, channelDetailKind, false, false, null, channelDetailFactory, 140, null);
    $receiver.b().add(channelDetailDefinition);
  }
}
