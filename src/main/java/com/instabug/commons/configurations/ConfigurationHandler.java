package com.instabug.commons.configurations;

/**
 * Applies a feature's part of the features response, and resets it.
 */
public interface ConfigurationHandler {
    void reset();

    void handleConfig(String config);
}
