/*
 * Returns true for codes the companion classifies as token-revoke errors and for the single code
 * 400302; every other code gives false.
 */
package com.sendbird.android.exception;

import kotlin.jvm.internal.Intrinsics;


public final class SendbirdExceptionKt {
    public static final boolean isClearUserDataErrorCode(SendbirdException sendbirdException) {
        Intrinsics.checkNotNullParameter(sendbirdException, "<this>");
        if (SendbirdException.Companion.isTokenRevokeError$sendbird_release(sendbirdException.getCode()) || sendbirdException.getCode() == 400302) {
            return true;
        }
        return false;
    }
}
