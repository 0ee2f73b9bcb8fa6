/*
 * Lists where the launcher goes next: TREND goes straight to popular videos, and AD shows an
 * interstitial first.
 */
package com.rensarex.toptube.frontend.launcher;

public enum LaunchDestination {
    TREND, AD
}
