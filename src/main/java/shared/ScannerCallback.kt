package shared

/** Told of scanner state changes. */
interface ScannerCallback {
    fun onScannerEvent()
}
