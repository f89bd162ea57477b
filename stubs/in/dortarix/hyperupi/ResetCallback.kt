package `in`.dortarix.hyperupi

/** Stands in for the vendor UPI plug-in's reset hook (not served): undoes what a bridge call left registered. */
fun interface ResetCallback {
    fun reset()
}
