/*
 * Abstract base for sync parameters, holding the channel and trigger that every subclass shares.
 * Subclasses reach the private constructor through the public three-argument one, passing null for
 * the last argument.
 */
package com.sendbird.android.internal.caching.sync;

import com.sendbird.android.channel.BaseChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessageSyncParams {
    private final BaseChannel channel;
    private final MessageSyncTrigger trigger;

    /**
     * Does no null checks; the subclasses check channel and trigger themselves.
     */
    private MessageSyncParams(BaseChannel channel, MessageSyncTrigger trigger) {
        this.channel = channel;
        this.trigger = trigger;
    }

    public final BaseChannel getChannel() {
        return this.channel;
    }

    public final MessageSyncTrigger getTrigger() {
        return this.trigger;
    }

    public MessageSyncParams(BaseChannel channel, MessageSyncTrigger trigger, DefaultConstructorMarker defaultConstructorMarker) {
        // The third argument is ignored; it only gives subclasses a public way to reach the
        // private constructor.
        this(channel, trigger);
    }
}
