package com.alralin.commons.cards

import java.io.Serializable

/** The sheet shown when tokenisation is enforced, with its optional final appeal. */
data class TokenizationEnforceData(
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val artwork: String?,
    val isFinalAppealEnabled: Boolean,
    val finalAppealTitle: String?,
    val finalAppealMessage: String?
) : Serializable
