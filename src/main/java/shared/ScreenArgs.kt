package shared

/** What the add-card screen is opened with. */
object ScreenArgs {
    data class CArgs(
        val cardFlow: Int,
        val base64Request: String,
        val checksum: String,
        val requestCode: Int?
    )
}
