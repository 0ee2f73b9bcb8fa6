package app.helper;

import timber.log.Timber;

/**
 * Handles an error that ends a background task: it is logged.
 */
public class ErrorHandler {

    /**
     * Only logs through Timber, so nothing shows if no tree is planted.
     */
    public static void handleError(Throwable throwable) {
        Timber.e(throwable);
    }
}
