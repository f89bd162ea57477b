package o

/** Told by RecurrentNotificationManager when it has no notification left to keep. */
interface NotificationListener {
    fun onEmpty()
}
