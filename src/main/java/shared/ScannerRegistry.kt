package shared

/** The camera scanner in use, if any. */
object ScannerRegistry {
    interface Scanner {
        fun pauseScanner(callback: ScannerCallback)

        fun stopScanner(callback: ScannerCallback)
    }

    @Volatile
    private var scanner: Scanner? = null

    @JvmStatic
    fun getScanner(): Scanner? = scanner
}
