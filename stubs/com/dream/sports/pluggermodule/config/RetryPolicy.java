/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * RetryPolicy: how the delay between HTTP retries grows.
 */
package com.dream.sports.pluggermodule.config;

public enum RetryPolicy {
    LINEAR,
    INCREMENTAL,
    QUADRATIC
}
