/*
 * Wraps one string in an immutable data class with value equality.
 */
package com.app.dream11.chat.rncjhelper

data class ContestAwaitCallbacks(
  val awaitCallbackUuid: String,
)
