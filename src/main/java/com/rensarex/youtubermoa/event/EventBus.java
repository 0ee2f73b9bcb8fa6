package com.rensarex.youtubermoa.event;

import d.c.o;
import d.c.i.c_2;

public class EventBus {

	private static EventBus instance;

	private c_2<UpdateEvent> subject;

	private EventBus() {
		subject = c_2.g();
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
		subject.a(event);
	}

	public o<UpdateEvent> getSubject() {
		return subject;
	}

}
