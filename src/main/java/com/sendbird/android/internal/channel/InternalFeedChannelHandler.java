/*
 * Adapts the public feed-channel handler so it also receives internal SDK events, passing each one
 * on to an optional delegate given at construction. Every forwarding method first rejects null
 * arguments, then calls the same method on the delegate if one was supplied, and otherwise does
 * nothing. Two extra hooks, for last-read and notification-status changes, do nothing beyond their
 * argument checks and are there for subclasses to override.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.FeedChannelHandler;
import com.sendbird.android.internal.caching.MessageUpsertResult;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.poll.PollVoteEvent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public abstract class InternalFeedChannelHandler extends FeedChannelHandler implements BaseInternalChannelHandler {

    /**
     * Receiver of all forwarded internal events; may be null, in which case every forwarder below
     * returns right after its argument checks.
     */
    private final BaseInternalChannelHandler internalChannelHandler;

    /**
     * Accepts null for the delegate without checking it, so the null case is handled at each call
     * site instead.
     */
    public InternalFeedChannelHandler(BaseInternalChannelHandler baseInternalChannelHandler) {
        this.internalChannelHandler = baseInternalChannelHandler;
    }

    @Override
    public void onMessageOffsetTimestampChanged(BaseChannel channel) {
        // Throws before anything is forwarded if channel is null, so the delegate never receives a
        // null argument.
        Intrinsics.checkNotNullParameter(channel, "channel");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onMessageOffsetTimestampChanged(channel);
        }
    }

    @Override
    public void onLocalMessageUpserted(MessageUpsertResult upsertResult) {
        Intrinsics.checkNotNullParameter(upsertResult, "upsertResult");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onLocalMessageUpserted(upsertResult);
        }
    }

    @Override
    public void onLocalMessageCancelled(BaseMessage canceledMessage) {
        Intrinsics.checkNotNullParameter(canceledMessage, "canceledMessage");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onLocalMessageCancelled(canceledMessage);
        }
    }

    @Override
    public void onMessageUpdateAckReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onMessageUpdateAckReceived(channel, message);
        }
    }

    @Override
    public void onPollVoteAckReceived(GroupChannel channel, PollVoteEvent event) {
        // Both arguments are checked before the delegate is consulted, so a null event fails even
        // when no delegate exists.
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(event, "event");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onPollVoteAckReceived(channel, event);
        }
    }

    @Override
    public void onFeedbackUpdated(BaseMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onFeedbackUpdated(message);
        }
    }

    /**
     * Does nothing beyond rejecting a null channel; any timestamp, including zero or negative, is
     * accepted and ignored unless a subclass overrides this.
     */
    public void onMyLastReadUpdated(BaseChannel channel, long timestamp) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Only the channel and list references are checked; an empty list, or null elements inside it,
     * pass through untouched.
     */
    public void onNotificationMessageStatusUpdated(BaseChannel channel, List<? extends BaseMessage> messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
    }
}
