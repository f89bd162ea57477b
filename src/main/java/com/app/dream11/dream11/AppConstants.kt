package com.app.dream11.dream11

/** The app's shared keys. */
object AppConstants {
    /** A team snapshot's id in a flow's extras (CreateTeamFlowState). */
    const val SNAPSHOT_ID = "snapshotId"
}
