package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** A user's new connection status, carried by FollowUnFollowStatus. */
data class FollowStatusData(val socialConnectionStatus: MyConnectionStatus, val userGuid: String)
