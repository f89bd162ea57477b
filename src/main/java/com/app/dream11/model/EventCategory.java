package com.app.dream11.model;

public enum EventCategory {
    $UNKNOWN,
    UNKNOWN,
    LOGIN,
    VERIFICATION
}
