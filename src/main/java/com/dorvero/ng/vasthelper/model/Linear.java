package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** A &lt;Linear&gt; creative: duration (HH:mm:ss), skip offset, media files, tracking and clicks. */
public final class Linear {
    public String duration;
    public String skipOffset;
    public List<MediaFiles> mediaFiles = new ArrayList<>();
    public List<TrackingEvent> trackingEvents;
    public VideoClicks videoClick;
}
