/*
 * Internal value pairing a member with a Long timestamp.
 */
package com.sendbird.android.channel

import com.sendbird.android.user.Member

internal data class DeliveryStatus(
    val member: Member,
    val timestamp: Long,
)
