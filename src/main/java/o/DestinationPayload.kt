package o

import shared.EventMetrics

/** An event on its way to one destination; allowed tells that the client config lets it go there. */
class DestinationPayload(val allowed: Boolean, val event: EventMetrics)
