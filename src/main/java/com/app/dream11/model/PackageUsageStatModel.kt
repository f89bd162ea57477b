/*
 * Usage record for one package: first and last timestamps plus foreground and visible totals.
 */
package com.app.dream11.model

data class PackageUsageStatModel(
  val packageName: String,
  val firstTimeStamp: Long,
  val lastTimeStamp: Long,
  val totalTimeInForeground: Long,
  val totalTimeVisible: Long
)
