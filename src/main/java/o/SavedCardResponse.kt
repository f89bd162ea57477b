/*
 * Carries one saved card's fields; strings default to empty, nested objects to null.
 */
package o

data class SavedCardResponse(
    val issuer: String = "",
    val cardNumber: String = "",
    val token: String = "",
    val category: String = "",
    val expiry: ExpiryInfo? = null,
    val type: app.SavedCardType? = null,
    val health: SavedCardHealth? = null,
    val meta: app.SavedCardMeta? = null
)
