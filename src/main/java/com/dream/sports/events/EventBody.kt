package com.dream.sports.events

/**
 * One event as it travels in a batch to the in-house endpoint: its name, params, the time it was
 * queued and its id. Data class, so equal bodies collapse in the mediator's LinkedHashSet queue.
 */
data class EventBody(
    val eventName: String?,
    val params: Map<String, Any>,
    val timeStampToAdd: Long,
    val eventId: String
)
