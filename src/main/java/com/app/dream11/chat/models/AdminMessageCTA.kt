/*
 * Call-to-action label for an admin message, with a path that may be null.
 */
package com.app.dream11.chat.models

data class AdminMessageCTA(val text: String, val path: String?)
