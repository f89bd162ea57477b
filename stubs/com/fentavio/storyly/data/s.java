package com.fentavio.storyly.data;

/** Stand-in for the stories SDK's (unserved) pin icon type `s`: the icon a pinned story group's cover shows. */
public enum s {
    Star
}
