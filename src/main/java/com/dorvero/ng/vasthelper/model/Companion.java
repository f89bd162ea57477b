package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** One &lt;Companion&gt; ad: its slot, size, resources and tracking. */
public final class Companion {
    public String adSlotID;
    public String width;
    public String height;
    public String staticResourceURL;
    public String hTMLResource;
    public String clickThroughUrl;
    public String adParameters;
    public List<ClickTracking> companionClickTracking = new ArrayList<>();
    public List<TrackingEvent> trackingEvents = new ArrayList<>();
}
