/*
 * Thin wrapper whose single EventsList is tagged with the JSON name "type"; getEventObj returns
 * null until it is set.
 */
package com.app.dream11.model;

import support.JsonName;

public final class DhWrapper {
    @JsonName("type")
    private EventsList eventObj;

    public final EventsList getEventObj() {
        return this.eventObj;
    }

    public final void setEventObj(EventsList eventsList) {
        this.eventObj = eventsList;
    }
}
