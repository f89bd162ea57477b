/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * NetworkRetrialPolicy: the network layer's name for how the delay between retries grows.
 */
package com.dream.sports.pluggermodule.network.retry;

public enum NetworkRetrialPolicy {
    LINEAR,
    INCREMENTAL,
    QUADRATIC
}
