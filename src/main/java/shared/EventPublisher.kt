package shared

import com.app.dream11.integration.EventTracker

/**
 * The trackers an event worker publishes an event to: this one.
 */
fun EventTracker.toEventPublisher(): List<EventTracker> = listOf(this)
