/*
 * Single shared relay for UpdateEvent: post pushes an event to every observer subscribed through
 * getSubject at that moment, and PublishSubject replays nothing to later subscribers.
 */
package com.rensarex.youtubermoa.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EventBus {

	private static volatile EventBus instance;

	private PublishSubject<UpdateEvent> subject;

	private EventBus() {
		subject = PublishSubject.create();
	}

	public static EventBus getInstance() {
		if (instance == null) {
			synchronized (EventBus.class) {
				if (instance == null) {
					instance = new EventBus();
				}
			}
		}
		return instance;
	}

	public void post(UpdateEvent event) {
		subject.onNext(event);
	}

	/**
	 * Returned as Observable, so callers subscribe here and emit through post.
	 */
	public Observable<UpdateEvent> getSubject() {
		return subject;
	}

}
