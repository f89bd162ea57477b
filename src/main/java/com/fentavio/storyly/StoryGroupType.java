package com.fentavio.storyly;

/** The kind of a story group: a plain one, or one whose stories are built from a product feed. */
public enum StoryGroupType {
    DEFAULT,
    AUTOMATED_SHOPPABLE
}
