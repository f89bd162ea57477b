/*
 * Holds optional props, styles and events, stored per key in Component.overrides.
 */
package com.app.dream11.sdui

data class OverrideStyle(
    val props: Map<String, Any>? = null,
    val styles: Map<String, Any>? = null,
    val events: Map<String, EventAction>? = null
)
