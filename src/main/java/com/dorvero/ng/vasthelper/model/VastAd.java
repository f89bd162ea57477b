package com.dorvero.ng.vasthelper.model;

/** One &lt;Ad&gt;: either a wrapper pointing to another VAST document, or an inline ad. */
public final class VastAd {
    public String id;
    public String errorUrl;
    public Wrapper wrapper;
    public InLine inline;
}
