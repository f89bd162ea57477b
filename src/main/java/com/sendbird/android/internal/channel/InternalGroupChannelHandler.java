/*
 * Forwards internal event callbacks for group channels. Each one checks its arguments for null and
 * hands the call to an optional delegate, dropping it silently when none was given. Unlike the
 * feed variant, it adds no extra empty hooks, so subclasses supply only the public group-channel
 * callbacks.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.internal.caching.MessageUpsertResult;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.poll.PollVoteEvent;
import kotlin.jvm.internal.Intrinsics;


public abstract class InternalGroupChannelHandler extends GroupChannelHandler implements BaseInternalChannelHandler {

    /**
     * Optional target of the six forwarded callbacks; when null, those callbacks return after
     * their argument checks and the events go nowhere.
     */
    private final BaseInternalChannelHandler internalChannelHandler;

    /**
     * Stores the delegate as given, null included; because the field is final, it cannot be
     * swapped after construction.
     */
    public InternalGroupChannelHandler(BaseInternalChannelHandler baseInternalChannelHandler) {
        this.internalChannelHandler = baseInternalChannelHandler;
    }

    @Override
    public void onMessageOffsetTimestampChanged(BaseChannel channel) {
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
        // The channel is checked before the message, so when both are null the reported parameter
        // name is "channel".
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler internalChannelHandler = this.internalChannelHandler;
        if (internalChannelHandler != null) {
            internalChannelHandler.onMessageUpdateAckReceived(channel, message);
        }
    }

    @Override
    public void onPollVoteAckReceived(GroupChannel channel, PollVoteEvent event) {
        // The channel here is typed as GroupChannel, whereas the other callbacks take BaseChannel;
        // it is passed to the delegate unchanged along with the event.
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
}
