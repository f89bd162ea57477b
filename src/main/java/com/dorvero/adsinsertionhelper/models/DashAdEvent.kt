package com.dorvero.adsinsertionhelper.models

import androidx.media3.extractor.metadata.emsg.EventMessage

/** A SCTE-35 event found in a DASH period: its period id, event, period start, duration and delay from now. */
data class DashAdEvent(
    val id: String,
    val eventMessage: EventMessage,
    val startTime: Long,
    val durationMs: Long,
    val delay: Long
)
