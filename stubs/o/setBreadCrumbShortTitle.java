/*
 * Stands in for the engagement SDK's screen impression (the SDK is not served), as o/dispatchAndEnqueue.java
 * builds it and o/ReportCallback.java reads it: the entry's key (also its name), the screen, the impression
 * type, the flows, the margin filter, and whether it is instant.
 */
package o;

import java.util.List;

import org.json.JSONArray;

public class setBreadCrumbShortTitle {
    public final String key;
    public final String name;
    public final String screen;
    public final String type;
    public final List<Campaign2> flows;
    public final JSONArray marginFilter;
    private boolean instant;

    public setBreadCrumbShortTitle(String key, String screen, String type, List<Campaign2> flows, JSONArray marginFilter) {
        this.key = key;
        this.name = key;
        this.screen = screen;
        this.type = type;
        this.flows = flows;
        this.marginFilter = marginFilter;
    }

    /** The key under which the screen tracker remembers the impression as sent. */
    public String getKey() {
        return key;
    }

    public boolean isInstant() {
        return instant;
    }

    public void setInstant(boolean instant) {
        this.instant = instant;
    }
}
