package com.app.dream11.dream11;

/**
 * How the JS navigator applies a route sent with FLIP_NAVIGATE.
 */
public enum FlipNavigate {
    NAVIGATE("navigate"),
    PUSH("push"),
    RESET("reset"),
    CLEAR_STACK("clearStack");

    private final String rawValue;

    FlipNavigate(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
