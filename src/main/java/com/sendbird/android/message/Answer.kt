package com.sendbird.android.message

/**
 * One answer, pairing a form field key with its value.
 */
data class Answer(
    /**
     * The key of the [FormField].
     */
    val formFieldKey: String,

    /**
     * The answer to the [FormField].
     */
    val value: String,
)
