/*
 * Declares a serializable callback that receives either an error or a map of event metrics to send
 * to destinations.
 */
package com.dream.sports.events;

import java.io.Serializable;
import java.util.HashMap;

import shared.EventMetrics;

public interface IEventCallback extends Serializable {
	void error(Throwable throwable);

	void sendEventToDestinations(HashMap<String, EventMetrics> events);

}
