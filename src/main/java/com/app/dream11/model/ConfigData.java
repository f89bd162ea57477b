/*
 * Configuration payload with two parts: the events section, tagged with the JSON name "dh_wrapper"
 * and reached through DhWrapper, and the unsupported-integrations section, which carries no
 * @JsonName tag.
 */
package com.app.dream11.model;

import support.JsonName;

public final class ConfigData {
    @JsonName("dh_wrapper")
    private DhWrapper eventsData;
    private UnSupportedIntegrations unSupportedIntegrations;

    public final UnSupportedIntegrations getUnSupportedIntegrations() {
        return this.unSupportedIntegrations;
    }

    public final void setUnSupportedIntegrations(UnSupportedIntegrations unSupportedIntegrations) {
        this.unSupportedIntegrations = unSupportedIntegrations;
    }

    public final DhWrapper getEventsData() {
        return this.eventsData;
    }

    public final void setEventsData(DhWrapper dhWrapper) {
        this.eventsData = dhWrapper;
    }
}
