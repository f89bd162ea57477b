package com.fentavio.storyly.data;

/** Stand-in for the stories SDK's (unserved) layer position scale type `t`: where a scaled layer is anchored. */
public enum t {
    Center,
    TopStart
}
