package o

/** The VMAX account the ads SDK is initialised with (VmaxManager.initialize's keys). */
data class VmaxAccountInfo(
    val id: String?,
    val appKey: String,
    val key: String,
    val url: String,
    val type: String
)
