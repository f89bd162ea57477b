package com.fentavio.storyly.data;

/** Stand-in for the stories SDK's (unserved) position type `t`: where a scaled layer, a cover's pin or badge is anchored. */
public enum t {
    Center,
    TopStart,
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    BottomCenter
}
