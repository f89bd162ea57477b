package common

/** Whether the user has completed the deposit quick check (the QuickCheck route opens until then). */
object QuickCheckStatus {
    @JvmStatic
    val isCompleted: Boolean = false
}
