package com.fentavio.storyly;

/** The kind of a story group: a plain one, or one whose stories are built from a product feed. */
public enum StoryGroupType {
    DEFAULT,
    AUTOMATED_SHOPPABLE;

    /** The name a group's JSON gives its type by: the constant's name in lower case. */
    public String getCustomName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
