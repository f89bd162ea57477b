package com.dorvero.ng.vasthelper.model;

/** One &lt;Tracking&gt; element: the event name and the URL to ping. */
public final class TrackingEvent {
    public String event;
    public String trackingUrl;
}
