package com.dorvero.ng.vasthelper.model;

/** One &lt;MediaFile&gt;: its URL and the attributes the media selector reads. */
public final class MediaFiles {
    public String url;
    public String delivery;
    public String type;
    public String bitrate;
    public String width;
    public String height;
}
