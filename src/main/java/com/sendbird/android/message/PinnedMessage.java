/*
 * Wraps one non-null message as a pinned entry; the parameter check rejects null at construction.
 */
package com.sendbird.android.message;

import kotlin.jvm.internal.Intrinsics;


public final class PinnedMessage {
    private final BaseMessage message;

    public PinnedMessage(BaseMessage baseMessage) {
        Intrinsics.checkNotNullParameter(baseMessage, "message");
        this.message = baseMessage;
    }

    public final BaseMessage getMessage() {
        return this.message;
    }
}
