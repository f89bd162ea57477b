package com.fentavio.storyly.data;

/** Stand-in for the stories SDK's (unserved) layer size scale type `v`: how a layer's size follows the screen. */
public enum v {
    Fit,
    Fill
}
