/*
 * Node of a recursive UI tree: children nest through components, and events map names to
 * EventAction.
 */
package com.app.dream11.sdui

/**
 * Every field except name defaults to null, so consumers must handle absent children, styles and
 * events.
 */
data class Component(
    val id: Int? = null,
    val name: String,
    val components: List<Component>? = null,
    val styles: Map<String, Map<String, Any>>? = null,
    val overrides: Map<String, OverrideStyle>? = null,
    val data: Map<String, Any>? = null,
    val version: String? = null,
    val dataId: String? = null,
    val events: Map<String, EventAction>? = null,
    val key: String? = null
)
