package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** &lt;VideoClicks&gt;: the click-through URL and click trackers. */
public final class VideoClicks {
    public String clickUrl;
    public List<ClickTracking> clickTrackingUrls = new ArrayList<>();
}
