package com.fentavio.storyly.data;

/** Where a story group's title block sits on its cover: the top, the middle or the bottom edge. */
public enum VerticalPosition {
    Top,
    Center,
    Bottom
}
