/*
 * Holds a property name and its enabled flag; either may be null.
 */
package com.app.dream11.model

data class Properties(
  val propertyName: String?,
  val enabled: Boolean?
)
