package com.alralin.commons.cards

import com.alralin.commons.HealthStatus
import java.io.Serializable

/** The health banner of a payment instrument: its status, message, icon and colours. */
data class InstrumentHealth(
    val healthStatus: HealthStatus,
    val message: String?,
    val disablePayment: Boolean,
    val iconUrl: String?,
    val textColor: String?,
    val backgroundColor: String? = null,
    val shouldBlockOnDownHealth: Boolean = false
) : Serializable
