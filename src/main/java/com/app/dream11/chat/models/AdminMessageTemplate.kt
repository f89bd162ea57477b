/*
 * Admin message content whose fields, including the nested call-to-action, all default to null.
 */
package com.app.dream11.chat.models

data class AdminMessageTemplate(
    val title: String? = null,
    val subtitle: String? = null,
    val cta: AdminMessageCTA? = null,
    val icon: String? = null,
    val type: String? = null
)
