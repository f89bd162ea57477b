/*
 * Three account states; Gson reads and writes each one under its own constant name.
 */
package com.alralin.commons.upi;

import com.google.gson.annotations.SerializedName;

public enum UserAccountStatus {

    @SerializedName("FRESH")
    FRESH,

    @SerializedName("BOUND")
    BOUND,

    @SerializedName("LINKED")
    LINKED;
}
