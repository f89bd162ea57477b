package shared

/** What the SDK's bottom sheets are opened with. */
object SheetArguments {
    data class LoadingArgs(val title: String?, val message: String?)

    data class BottomSheetArgs(
        val title: String,
        val message: String,
        val primaryTitle: String,
        val secondaryTitle: String,
        val requestCode: Int
    )
}
