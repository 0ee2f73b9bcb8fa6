package com.rensarex.youtubermoa;

import com.rensarex.youtubermoa.frontend.dialog.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import timber.log.Timber;

/**
 * The base of the classic activities: RxLifecycle binding, the screen name and the loading dialog.
 */
public class BaseActivity extends RxAppCompatActivity {

    private LoadingDialog loadingDialog;

    /** Names the screen the user is on (there is no analytics service here: it is logged). */
    public void setScreenName(String screenName) {
        // Only logged. An empty or null name is logged as given.
        Timber.d("screen: %s", screenName);
    }

    /**
     * One dialog per activity, built on first use and reused after.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            // A dialog shown on a finishing activity has no window to attach to.
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super, so the dialog does not outlive the activity window.
        setProgressVisible(false);
        super.onDestroy();
    }
}
