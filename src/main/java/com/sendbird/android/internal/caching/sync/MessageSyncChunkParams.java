/*
 * Sync parameters that carry a list of message chunks already fetched, along with the channel and
 * trigger held by the base class.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.internal.message.MessageChunk;

import java.util.List;

import o.ParamChecks;

public final class MessageSyncChunkParams extends MessageSyncParams {
    /**
     * Stores the list reference passed in, so later changes made through the caller's reference
     * show up here.
     */
    private final List<MessageChunk> fetchedChunks;

    public MessageSyncChunkParams(
            BaseChannel channel,
            MessageSyncTrigger trigger,
            List<MessageChunk> fetchedChunks
    ) {
        // Passes null for the base constructor's last argument, as every subclass shown does.
        super(channel, trigger, null);

        ParamChecks.checkNotNull(channel, "channel");
        ParamChecks.checkNotNull(trigger, "trigger");
        ParamChecks.checkNotNull(fetchedChunks, "fetchedChunks");

        this.fetchedChunks = fetchedChunks;
    }

    public List<MessageChunk> getFetchedChunks() {
        return fetchedChunks;
    }
}
