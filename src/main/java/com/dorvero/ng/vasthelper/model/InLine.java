package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** An &lt;InLine&gt; ad: its description, trackers and creatives. */
public final class InLine {
    public String adSystem;
    public String adTitle;
    public String description;
    public String errorUrl;
    public List<String> impressionUrl = new ArrayList<>();
    public List<Creative> creatives = new ArrayList<>();
    public List<Extension> extensions = new ArrayList<>();
}
