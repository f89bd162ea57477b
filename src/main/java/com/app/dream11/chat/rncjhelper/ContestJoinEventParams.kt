/*
 * Groups six strings and one boolean into a read-only data class compared by value.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinEventParams(
  val source: String,
  val flow: String,
  val channelUrl: String,
  val contestPage: String,
  val joinedViaInvite: Boolean,
  val srcScreen: String,
  val previousScreenName: String
)
