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
) : EventPayload {
    override fun getProperties(): Map<String, Any> = hashMapOf(
        "title" to title.value,
        "description" to description.value,
        "suggestion" to suggestion.value,
        "domain" to domain.value,
    )
}
