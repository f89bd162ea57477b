package o

import com.dream.sports.events.EventBody

/** The events sent together in one request to the in-house endpoint, in queue order. */
data class EventBatch(val events: ArrayList<EventBody>) {
    constructor(events: List<EventBody>) : this(ArrayList(events))

    fun events(): ArrayList<EventBody> = events
}
