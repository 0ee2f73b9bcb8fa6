/*
 * Bus event carrying the Subscription returned after a successful subscribe request, posted by
 * SubscriptionDialogs.
 */
package com.rensarex.youtubermoa.frontend.dialog;

import com.google.api.services.youtube.model.Subscription;
import com.rensarex.youtubermoa.event.UpdateEvent;

/**
 * Bus Event - 구독 이벤트
 */
public class SubscribeEvent extends UpdateEvent {

    private Subscription subscription;

    public SubscribeEvent(Subscription subscription) {
        this.subscription = subscription;
    }

    public Subscription getSubscription() {
        return subscription;
    }
}
