package com.alralin.commons.cards

import java.io.Serializable

/** The "know more" sheet about card tokenisation. */
data class TokenizationKnowMoreData(
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val knowMoreIcon: String?
) : Serializable
