package o

import shared.ErrorDescription
import shared.ErrorPlatform
import shared.ErrorTitle

/**
 * An error reported as an event: its title, the error, a suggestion and the platform.
 */
class ErrorReport(
    private val title: ErrorTitle,
    private val description: ErrorMessage,
    private val suggestion: ErrorDescription,
    private val domain: ErrorPlatform,
) : ErrorInfo(null, null), EventPayload {
    /** An app error by its name and stack trace, reported from the Android app. */
    constructor(name: ErrorName, stacktrace: FailureStacktrace) : this(
        ErrorTitle(name.value),
        ErrorMessage(stacktrace.value.toString()),
        ErrorDescription(""),
        ErrorPlatform("android"),
    )

    override fun getProperties(): Map<String, Any> = hashMapOf(
        "title" to title.value,
        "description" to description.value,
        "suggestion" to suggestion.value,
        "domain" to domain.value,
    )
}
