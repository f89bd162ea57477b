package com.alneren.video.players.alneren.vmax;

/** Where an ad break plays in the content. */
public enum AdPosition {
    PREROLL,
    MIDROLL
}
