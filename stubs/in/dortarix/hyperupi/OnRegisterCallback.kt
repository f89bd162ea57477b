package `in`.dortarix.hyperupi

/** Stands in for the vendor UPI plug-in's hook (not served): hands the bridge a reset to run at its reset. */
fun interface OnRegisterCallback {
    fun onRegister(callback: ResetCallback): Boolean
}
