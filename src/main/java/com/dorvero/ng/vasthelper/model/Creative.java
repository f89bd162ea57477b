package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

/** A &lt;Creative&gt;: a linear (video) part and/or companion ads. */
public final class Creative {
    public String id;
    public Linear linear;
    public List<Companion> companionAds = new ArrayList<>();
}
