/*
 * Models one input field of a form attached to a message, built from a JSON object, and checks
 * whether a locally entered answer can be submitted. A caller stores a draft in temporaryAnswer,
 * then reads isSubmittable, which uses isValid to test the draft against the field's optional
 * regex.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

public data class FormField internal constructor(
    val messageId: Long,
    val key: String,
    val title: String,
    val inputType: FormFieldInputType,
    val regex: String? = null,
    val placeholder: String? = null,
    val required: Boolean,
    val answer: Answer? = null,
) {
    /**
     * Draft answer set by the caller; it is separate from answer, which holds the answer taken
     * from the answers list at creation.
     */
    var temporaryAnswer: Answer? = null
    /**
     * Checks only the draft and never looks at answer: a draft that fails isValid gives false;
     * otherwise a required field needs a draft, and an optional field is submittable even with
     * none.
     */
    val isSubmittable: Boolean get() {
        if (temporaryAnswer != null && !isValid(temporaryAnswer!!.value)) return false
        return !required || temporaryAnswer != null
    }

    /**
     * Regex.matches needs the whole string to match, so regex "\\d+" rejects "12a" even though it
     * contains digits; with no regex, every string passes.
     */
    fun isValid(s: String): Boolean {
        return regex?.let {
            // A regex that fails to compile counts as valid input.
            try {
                val matcher = Regex(it)
                matcher.matches(s)
            } catch (e: PatternSyntaxException) {
                true
            }
        } ?: true
    }

    public companion object {
        /**
         * Returns null when key, title or required is missing, or of a type the getters reject;
         * other fields stay optional. The answer is the first entry whose formFieldKey equals this
         * field's key, or null when answers is null or has no match.
         */
        internal fun create(fieldObj: JsonObject, pollId: Long, answers: List<Answer>?): FormField? {
            return FormField(
                messageId = pollId,
                key = fieldObj.getStringOrNull("key") ?: return null,
                title = fieldObj.getStringOrNull("title") ?: return null,
                inputType = FormFieldInputType.Companion.from(fieldObj.getStringOrNull("input_type")),
                regex = fieldObj.getStringOrNull("regex"),
                placeholder = fieldObj.getStringOrNull("placeholder"),
                required = fieldObj.getBooleanOrNull("required") ?: return null,
                answer = answers?.firstOrNull { it.formFieldKey == fieldObj.getStringOrNull("key") }
            )
        }
    }
}
