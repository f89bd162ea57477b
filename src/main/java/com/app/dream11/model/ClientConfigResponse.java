/*
 * Top-level response wrapper whose only content, a ConfigData, is tagged with the JSON name "data"
 * and stays null until set.
 */
package com.app.dream11.model;

import support.JsonName;

public final class ClientConfigResponse {
    @JsonName("data")
    private ConfigData configData;

    public final ConfigData getConfigData() {
        return this.configData;
    }

    public final void setConfigData(ConfigData configData) {
        this.configData = configData;
    }
}
