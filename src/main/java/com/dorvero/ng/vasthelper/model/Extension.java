package com.dorvero.ng.vasthelper.model;

/** One &lt;Extension&gt;: a deep link URL and/or OM verification parameters. */
public final class Extension {
    public String deeplinkurl;
    public OmTrackerParams omTrackerParams;
}
