/*
 * Sync parameters holding a starting timestamp and two loop counts, besides the channel and
 * trigger from the base class. A second constructor uses a bit mask to choose which counts are
 * replaced with 1.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;

import o.ParamChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageSyncLoopParams extends MessageSyncParams {
    private final long startingTs;
    private final int prevLoopCount;
    private final int nextLoopCount;

    // Loop counts flagged in the mask fall back to 1.
    public MessageSyncLoopParams(
        BaseChannel channel,
        MessageSyncTrigger trigger,
        long startingTs,
        int prevLoopCount,
        int nextLoopCount,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 8 and 16 are read: with mask 24 both counts become 1, with mask 8 only
        // prevLoopCount does, and other bits are ignored.
        this(channel, trigger, startingTs, (mask & 8) != 0 ? 1 : prevLoopCount, (mask & 16) != 0 ? 1 : nextLoopCount);
    }

    public MessageSyncLoopParams(
            BaseChannel channel,
            MessageSyncTrigger trigger,
            long startingTs,
            int prevLoopCount,
            int nextLoopCount
    ) {
        super(channel, trigger, null);

        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(trigger, "trigger");

        // None of these values are range-checked, so zero or negative counts and timestamps are
        // stored as given.
        this.startingTs = startingTs;
        this.prevLoopCount = prevLoopCount;
        this.nextLoopCount = nextLoopCount;
    }

    public final long getStartingTs() {
        return startingTs;
    }

    public final int getPrevLoopCount() {
        return prevLoopCount;
    }

    public final int getNextLoopCount() {
        return nextLoopCount;
    }
}
