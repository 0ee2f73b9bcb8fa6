/*
 * Empty event type; an instance carries no data beyond its arrival.
 */
package com.rensarex.youtubermoa.event;

public class UpdateEvent {
}
