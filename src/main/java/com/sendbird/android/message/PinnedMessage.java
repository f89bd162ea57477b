package com.sendbird.android.message;

import runtime.ParamChecks;

public final class PinnedMessage {
    private final BaseMessage message;

    /**
     * Wraps a message, which must not be null.
     */
    public PinnedMessage(BaseMessage baseMessage) {
        ParamChecks.checkNotNull(baseMessage, "message");
        this.message = baseMessage;
    }

    public final BaseMessage getMessage() {
        return this.message;
    }
}
