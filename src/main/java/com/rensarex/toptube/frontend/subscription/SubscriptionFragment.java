/*
 * Shows the signed-in account's subscriptions: it binds SubscriptionViewModel to the list layout,
 * sets the app view model's title and sign-in status, and turns a row's unsubscribe click into the
 * unsubscribe dialog.
 */
package com.rensarex.toptube.frontend.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rensarex.toptube.BaseBindingFragment;
import com.rensarex.toptube.subscribe.SubscriptionDialogs;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.binding.BaseListBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterListKt;

// The signed-in account's subscriptions; a row's button asks to unsubscribe.
public final class SubscriptionFragment extends BaseBindingFragment<BaseListBinding> {

    /**
     * Resolved through Koin on the first getValue and scoped to this fragment.
     */
    private final Lazy viewModelDelegate =
            LifecycleOwnerExtKt.viewModelByClass(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, null, null, ParameterListKt.emptyParameterDefinition());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls go to the app view model from the base class, each time the view is created.
        getAppViewModel().setSignInStatus(true);
        getAppViewModel().setChannelTitle(getString(R.string.label_subscriptions_box));
        BaseListBinding binding = getBinding();
        binding.setViewModel((SubscriptionViewModel) viewModelDelegate.getValue());
        binding.list.setAdapter(new SubscriptionAdapter(subscription -> {
            FragmentActivity activity = getActivity();
            // getActivity is null once the fragment is detached, so a late click opens no dialog.
            if (activity != null) {
                // The dialog gets the channel's title, the subscription id and the app view model.
                SubscriptionDialogs.instance.createUnsubscribeDialog(activity,
                        subscription.getSnippet().getTitle(), subscription.getId(), getAppViewModel()).show();
            }
        }));
    }
}
