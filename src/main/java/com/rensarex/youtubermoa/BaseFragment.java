package com.rensarex.youtubermoa;

import com.rensarex.youtubermoa.frontend.dialog.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * The base of the classic fragments: RxLifecycle binding and the loading dialog.
 */
public class BaseFragment extends RxFragment {

    private LoadingDialog loadingDialog;

    /**
     * One dialog per fragment, reused. It needs the activity as its context.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            // When detached, getActivity() is null and no dialog is built, so nothing shows.
            if (loadingDialog == null && getActivity() != null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // the loads bound to the view end with it: so does their progress
        setProgressVisible(false);
        super.onDestroyView();
    }
}
