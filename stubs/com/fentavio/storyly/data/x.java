package com.fentavio.storyly.data;

/** Stand-in for the stories SDK's (unserved) energized ring style type `x`. */
public enum x {
    Default
}
