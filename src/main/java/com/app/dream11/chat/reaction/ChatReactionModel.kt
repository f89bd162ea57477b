/*
 * Serializable value pairing a key string with a mutable list of user id strings.
 */
package com.app.dream11.chat.reaction

import java.io.Serializable

data class ChatReactionModel(val key: String, val userIds: MutableList<String>) : Serializable
