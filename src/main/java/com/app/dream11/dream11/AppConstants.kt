package com.app.dream11.dream11

/** The app's shared keys. */
object AppConstants {
    /** The country the games list is asked for (the games endpoint's "country"). */
    const val GAMES_PARAM = 1

    /** A team snapshot's id in a flow's extras (CreateTeamFlowState). */
    const val SNAPSHOT_ID = "snapshotId"

    /**
     * The message codes of a refused social action (follow, unfollow) and of a connection status
     * that changed meanwhile: the follow button puts the stored status back without failure tracking.
     */
    const val SOCIAL_ERROR_CODE = "SOCIAL_ERROR"
    const val SOCIAL_STATUS_ERROR_CODE = "SOCIAL_STATUS_ERROR"

    /** The HTTP status and message codes of an error that ends the user's session (SessionErrorChecker). */
    const val SESSION_EXPIRED_HTTP_CODE = 401
    const val SESSION_EXPIRED_MSG_CODE = "SESSION_EXPIRED"
    const val INVALID_SESSION_MSG_CODE = "INVALID_SESSION"

    /** The keys of the values an analytics tracker is given (the trackers' setEventValue/getEventValue). */
    enum class EventKeys { ID, CHANNEL_NAME, START_TIME, CT_PUSH_PROFILE }
}
