/*
 * Decides whether a new main object must be built for the given init params.
 */
package com.sendbird.android.internal.main;

import com.sendbird.android.InitParams;
import kotlin.jvm.internal.Intrinsics;


public final class SendbirdChatMainKt {
    public static final boolean shouldCreateNewMain(SendbirdChatMain sendbirdChatMain, InitParams initParams) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        // The null check short-circuits, so the replacement check only runs on an existing
        // instance.
        return sendbirdChatMain == null || sendbirdChatMain.shouldBeReplacedWith$sendbird_release(initParams);
    }
}
