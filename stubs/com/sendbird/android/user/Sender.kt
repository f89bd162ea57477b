// Stand-in for the Sendbird Chat SDK's Sender (the SDK is not served): the user who sent a message, with the role
// they had in its channel.
package com.sendbird.android.user

import com.sendbird.android.channel.Role

class Sender internal constructor(user: User, val role: Role) : User(user.record) {
    companion object {
        /** The sender a message of [user] carries; null when there is no user. */
        @JvmName("toSender\$sendbird_release")
        internal fun toSender(user: User?, role: Role): Sender? = user?.let { Sender(it, role) }
    }
}
