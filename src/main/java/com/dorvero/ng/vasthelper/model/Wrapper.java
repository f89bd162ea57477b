package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** A &lt;Wrapper&gt; ad: the URL of the next VAST document and this level's trackers. */
public final class Wrapper {
    public String adTagUri;
    public String errorUrl;
    public List<String> impressionUrl = new ArrayList<>();
    /** Spelt as the callers read it. */
    public List<Creative> creatieves = new ArrayList<>();
    public List<Extension> extensions = new ArrayList<>();
}
