package com.alneren.video.remote

/** Where a seek to the live edge of a cast stream stands: none, asked for, done. */
enum class SeekRemoteLiveState {
    IDLE,
    START,
    COMPLETED
}
