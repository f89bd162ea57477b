package com.app.dream11.core;

/** An inclusive range of HTTP status codes, e.g. 500 to 599. */
public class CodeRange {
    private int lowerBound;
    private int upperBound;

    public int getLowerBound() {
        return lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }
}
