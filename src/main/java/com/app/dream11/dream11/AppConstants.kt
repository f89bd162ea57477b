package com.app.dream11.dream11

/** The app's shared keys. */
object AppConstants {
    /** A team snapshot's id in a flow's extras (CreateTeamFlowState). */
    const val SNAPSHOT_ID = "snapshotId"

    /** The keys of the values an analytics tracker is given (the trackers' setEventValue/getEventValue). */
    enum class EventKeys { ID, CHANNEL_NAME, START_TIME, CT_PUSH_PROFILE }
}
