/*
 * Holds an event name, enabled flag and integration list, all nullable.
 */
package com.app.dream11.model

data class Events(
  val eventName: String?,
  val enabled: Boolean?,
  val integrations: List<Integrations>?
)
