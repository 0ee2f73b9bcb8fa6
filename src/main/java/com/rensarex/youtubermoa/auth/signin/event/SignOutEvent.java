package com.rensarex.youtubermoa.auth.signin.event;

import com.rensarex.youtubermoa.event.UpdateEvent;

/**
 * Posted on EventBus after the sign-out.
 */
public class SignOutEvent extends UpdateEvent {
}
