package com.fentavio.storyly;

/** The animation of a story group's avatar ring; the callers name only Disabled. */
public enum StoryGroupAnimation {
    Disabled
}
