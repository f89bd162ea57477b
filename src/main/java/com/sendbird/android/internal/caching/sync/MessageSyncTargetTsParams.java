/*
 * Sync parameters that carry a previous and a next target timestamp for a channel, along with the
 * trigger from the base class.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;

import o.ParamChecks;

public final class MessageSyncTargetTsParams extends MessageSyncParams {
    private final long prevTargetTs;
    private final long nextTargetTs;

    public MessageSyncTargetTsParams(
            BaseChannel channel,
            MessageSyncTrigger trigger,
            long prevTargetTs,
            long nextTargetTs
    ) {
        super(channel, trigger, null);

        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(trigger, "trigger");

        // Both timestamps are stored as given, with no check on sign or order, so prevTargetTs may
        // be greater than nextTargetTs.
        this.prevTargetTs = prevTargetTs;
        this.nextTargetTs = nextTargetTs;
    }

    public final long getPrevTargetTs() {
        return this.prevTargetTs;
    }

    public final long getNextTargetTs() {
        return this.nextTargetTs;
    }
}
