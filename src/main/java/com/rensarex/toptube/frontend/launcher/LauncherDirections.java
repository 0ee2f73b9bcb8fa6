/*
 * Supplies navigation actions that leave the launcher screen.
 */
package com.rensarex.toptube.frontend.launcher;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rensarex.youtubermoa.R;

public final class LauncherDirections {

    /**
     * This is the single shared factory that callers go through.
     */
    public static final LauncherDirections.LauncherDirectionsFactory Companion
            = new LauncherDirections.LauncherDirectionsFactory(null);

    public static final class LauncherDirectionsFactory {

        public final NavDirections actionLauncherToPopularVideo() {
            // The action id belongs to the app's navigation graph. NavController.navigate fails if
            // the current destination has no such action.
            return new ActionOnlyNavDirections(R.id.action_launcher_to_popularVideo);
        }

        private LauncherDirectionsFactory() {
        }

        /**
         * The marker argument is ignored; it only gives outside code a way to construct the
         * factory.
         */
        public LauncherDirectionsFactory(Object marker) {
            this();
        }
    }
}
