// Stand-in for the Sendbird Chat SDK's member and operator list queries: pages over a channel's members held
// by the local chat service.
package com.sendbird.android.user.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.Role
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.User

fun interface MemberListQueryResultHandler {
    fun onResult(members: List<Member>?, e: SendbirdException?)
}

fun interface UserListQueryResultHandler {
    fun onResult(users: List<User>?, e: SendbirdException?)
}

class MemberListQuery internal constructor(
    private val channelUrl: String,
    val limit: Int,
    private val memberStateFilter: MemberStateFilter,
    private val operatorsOnly: Boolean = false,
    private val order: Order = Order.MEMBER_NICKNAME_ALPHABETICAL,
    private val nicknameStartsWith: String? = null,
) {
    enum class Order { MEMBER_NICKNAME_ALPHABETICAL, OPERATOR_THEN_MEMBER_ALPHABETICAL }

    private var offset = 0
    var hasNext: Boolean = true
        private set
    var isLoading: Boolean = false
        private set

    internal fun page(): List<Member> {
        val record = SendbirdChat.service.channel(channelUrl)
        val all = record.members.values.filter {
            (!operatorsOnly || it.role == Role.OPERATOR) && when (memberStateFilter) {
                MemberStateFilter.ALL -> true
                MemberStateFilter.JOINED -> it.state == MemberState.JOINED
                MemberStateFilter.INVITED -> it.state == MemberState.INVITED
                else -> true
            }
        }
        val users = all.map { SendbirdChat.service.user(it.userId) to it }
            .filter { nicknameStartsWith.isNullOrEmpty() || it.first.nickname.startsWith(nicknameStartsWith) }
            .sortedWith(compareBy({ if (order == Order.OPERATOR_THEN_MEMBER_ALPHABETICAL && it.second.role == Role.OPERATOR) 0 else 1 }, { it.first.nickname }))
        val page = users.drop(offset).take(limit)
        offset += page.size
        hasNext = offset < users.size
        return page.map { Member(it.first, it.second) }
    }

    fun next(handler: MemberListQueryResultHandler) {
        SendbirdChat.runRequest({ page() }) { list, e -> handler.onResult(list, e) }
    }
}

class OperatorListQuery internal constructor(channelUrl: String, limit: Int) {
    private val query = MemberListQuery(channelUrl, limit, MemberStateFilter.ALL, operatorsOnly = true)
    val hasNext: Boolean get() = query.hasNext

    fun next(handler: UserListQueryResultHandler) {
        SendbirdChat.runRequest({ query.page() as List<User> }) { list, e -> handler.onResult(list, e) }
    }
}
