package com.sendbird.android.message

import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toStringMap
import com.google.gson.JsonObject

/**
 * Represents the form of a message.
 */
data class Form internal constructor(

    /**
     * The message ID to which the form belongs.
     */
    val messageId: Long,

    /**
     * The key of the form.
     */
    val formKey: String,

    /**
     * The list of form fields.
     */
    val formFields: List<FormField>,

    /**
     * Whether the form is submitted.
     */
    val isSubmitted: Boolean,
) {
    /**
     * Whether every form field can be submitted.
     */
    fun isSubmittable(): Boolean = formFields.all { it.isSubmittable }

    internal companion object {
        /**
         * Returns null when "key" or "fields" is missing.
         */
        internal fun create(messageId: Long, obj: JsonObject): Form? {
            val formKey = obj.getStringOrNull("key") ?: return null
            val fields = obj.getAsJsonObjectListOrNull("fields") ?: return null
            // The form counts as submitted whenever a "data" object exists, even an empty one.
            val answerMap = obj.getJsonObjectOrNull("data")?.toStringMap()?.map { (formFieldKey, value) ->
                Answer(formFieldKey, value)
            }
            // Fields that FormField.create rejects are dropped, so formFields may be shorter than
            // "fields".
            val formFields = fields.mapNotNull { field ->
                FormField.create(field, messageId, answerMap)
            }
            return Form(messageId, formKey, formFields, answerMap != null)
        }
    }
}
