/*
 * Describes one participant to add, flagging phone contacts; Java-serializable.
 */
package com.app.dream11.chat.models

import java.io.Serializable

data class AddParticipantModel(
    val id: Int,
    val name: String,
    val profileUrl: String,
    val isPhoneContact: Boolean
) : Serializable
