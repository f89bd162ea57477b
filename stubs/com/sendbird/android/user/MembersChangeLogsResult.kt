// Stand-in for the Sendbird Chat SDK's MembersChangeLogsResult (the SDK is not served): one page of the changes
// to the members of the user's channels, whether more follow, the token of the next page and when to ask again.
package com.sendbird.android.user

class MembersChangeLogsResult(
    val members: List<User>,
    val hasMore: Boolean,
    val token: String,
    val nextRequestTimestamp: Long?,
)
