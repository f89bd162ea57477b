/*
 * Pairs an event name with a list of URLs; both are stored and returned as given, with no copying
 * or null checks.
 */
package com.dorvero.ng.internal;

import java.util.List;

public final class VmaxEvent {
    private final String name;
    private final List<String> urls;

    public VmaxEvent(String name, List<String> urls) {
        super();
        this.name = name;
        this.urls = urls;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getUrls() {
        return urls;
    }
}
