package com.app.dream11.model;

public enum EventCategory {
    $UNKNOWN,
    UNKNOWN,
    LOGIN,
    VERIFICATION;

    /** The category's name as events carry it. */
    public String getName() {
        return name();
    }
}
