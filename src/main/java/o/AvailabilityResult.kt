package o

import com.alralin.commons.AvailabilityCode

/** Whether a UPI app can pay here, and why not. */
data class AvailabilityResult(val registered: Boolean, val code: AvailabilityCode)

/** The signed request the PhonePe availability check takes. */
data class AvailabilityPayload(val base64Body: String, val checksum: String)
