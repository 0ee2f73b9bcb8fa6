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

// The signed-in account's subscriptions; a row's button asks to unsubscribe.
public final class SubscriptionFragment extends BaseBindingFragment<BaseListBinding> {

    private final Lazy viewModelDelegate =
            g.b.b.a.a.a.c_2.b(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, null, null, g.b.c.c.c_2.a());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAppViewModel().setSignInStatus(true);
        getAppViewModel().setChannelTitle(getString(R.string.label_subscriptions_box));
        BaseListBinding binding = getBinding();
        binding.setViewModel((SubscriptionViewModel) viewModelDelegate.getValue());
        binding.list.setAdapter(new SubscriptionAdapter(subscription -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                SubscriptionDialogs.instance.createUnsubscribeDialog(activity,
                        subscription.getSnippet().getTitle(), subscription.getId(), getAppViewModel()).show();
            }
        }));
    }
}
