package com.alneren.video.players.alneren;

/** Whether each player view gets its own ExoPlayer or all share one. */
public enum PlayerInstanceType {
    MULTIPLE_INSTANCE,
    SINGLETON
}
