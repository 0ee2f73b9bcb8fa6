package com.rensarex.toptube.frontend.launcher;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DestinationMapper implements Function {
    public static final DestinationMapper INSTANCE = new DestinationMapper();

    public final LaunchDestination apply(Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it ? LaunchDestination.AD : LaunchDestination.TREND;
    }

    @Override
    public Object apply(Object o) {
        return apply((Boolean) o);
    }
}
