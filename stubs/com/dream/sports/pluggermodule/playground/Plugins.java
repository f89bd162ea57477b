/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * Plugins: the plugin types the SDK knows, each with the name it is registered under.
 */
package com.dream.sports.pluggermodule.playground;

public enum Plugins {
    EXPERIMENTS,
    FEATURE_FLAG,
    EVENTS,
    AUTH_CONSUMER,
    AUTH_PROVIDER;

    public String getPluginName() {
        return name();
    }
}
