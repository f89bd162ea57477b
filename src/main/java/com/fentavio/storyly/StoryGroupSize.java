package com.fentavio.storyly;

/** The size of the stories bar's group avatars; the callers name Large, Small and Custom. */
public enum StoryGroupSize {
    Large,
    Small,
    Custom
}
