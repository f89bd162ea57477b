// Stand-in for the Sendbird Chat SDK's users (User, Member, RestrictedUser and their states): views over the
// records of the local chat service (com.sendbird.android.local).
package com.sendbird.android.user

import com.sendbird.android.channel.Role
import com.sendbird.android.local.MemberRecord
import com.sendbird.android.local.UserRecord

open class User internal constructor(internal val record: UserRecord) {
    /** The user a server reply describes (its "user_id", "nickname" and "profile_url"). */
    internal constructor(context: com.sendbird.android.internal.main.SendbirdContext, json: com.google.gson.JsonObject) : this(
        UserRecord(json.get("user_id")?.asString ?: "").apply {
            nickname = json.get("nickname")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            profileUrl = json.get("profile_url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        }
    )

    val userId: String get() = record.userId
    val nickname: String get() = record.nickname
    val profileUrl: String get() = record.profileUrl
    val metaData: Map<String, String> get() = record.metaData.toMap()
    val isActive: Boolean get() = record.isActive

    /** Takes the nickname, profile image and metadata [user] carries (a newer view of the same user). */
    internal fun updateProperties(user: User) {
        if (user.userId != userId) return
        record.nickname = user.nickname
        record.profileUrl = user.profileUrl
        record.metaData.putAll(user.metaData)
    }

    /** The user's metadata as the app stores it: one JSON object of its keys and values. */
    fun getUserMetaData(): String = org.json.JSONObject(metaData as Map<*, *>).toString()

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId
    override fun hashCode(): Int = userId.hashCode()
    override fun toString(): String = "User(userId=$userId, nickname=$nickname)"

    companion object {
        /** Serialized SDK data (the SDK's own format) is not read by this stand-in: null, as for data that can't be parsed. */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): User? = null
    }
}

enum class MemberState { NONE, JOINED, INVITED, LEFT }

enum class MutedState { UNMUTED, MUTED }

class Member internal constructor(record: UserRecord, internal val member: MemberRecord) : User(record) {
    val memberState: MemberState get() = member.state
    val role: Role get() = member.role
}

class RestrictedUser internal constructor(record: UserRecord, val description: String? = null) : User(record)
