package o

/** Event "StorageMigrationFailure": the storage migration failed with the message. */
class MigrationErrorEvent(private val message: EventMessageParam) : centerY {
    override fun invoke(): Map<String, Any> =
        hashMapOf("eventName" to "StorageMigrationFailure", "message" to message.value)
}

/** The failure message of the storage migration's failure event. */
data class EventMessageParam(val value: String)
