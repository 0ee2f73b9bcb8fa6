/*
 * Bus event carrying the subscription id emitted after a successful unsubscribe request, posted by
 * SubscriptionDialogs.
 */
package com.rensarex.youtubermoa.frontend.dialog;

import com.rensarex.youtubermoa.event.UpdateEvent;

/**
 * Bus Event - 구독 해제 이벤트
 */
public class UnsubscribeEvent extends UpdateEvent {

    private String subscriptionId;

    public UnsubscribeEvent(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
