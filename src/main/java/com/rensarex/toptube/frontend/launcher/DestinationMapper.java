/*
 * Turns the remote-config launcher-ad flag into a launch destination.
 */
package com.rensarex.toptube.frontend.launcher;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DestinationMapper implements Function {
    public static final DestinationMapper INSTANCE = new DestinationMapper();

    public final LaunchDestination apply(Boolean launcherAdEnabled) {
        Intrinsics.checkParameterIsNotNull(launcherAdEnabled, "it");
        // For example, true maps to AD and false maps to TREND. A null flag throws before mapping.
        return launcherAdEnabled ? LaunchDestination.AD : LaunchDestination.TREND;
    }

    @Override
    public Object apply(Object value) {
        // This raw Function bridge casts its input, so a non-Boolean value throws
        // ClassCastException.
        return apply((Boolean) value);
    }
}
