package com.alralin.commons.upi;

import support.StatusLabel;

/**
 * Each constant's StatusLabel value is exactly the constant's own name.
 */
public enum UserAccountStatus {

    @StatusLabel(value = "FRESH")
    FRESH,

    @StatusLabel(value = "BOUND")
    BOUND,

    @StatusLabel(value = "LINKED")
    LINKED;
}
