package com.alneren.video.base;

/** Kind of a VMAX VAST tag; its name is what a tag's type string holds. */
public enum VastTagType {
    BUMPER
}
