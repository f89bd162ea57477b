package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;

import o.ViewStubBindingAdapter;

/**
 * Every inherited channel callback gets an empty body here, so a subclass overrides only the
 * events it needs. These bodies do nothing beyond checking their arguments.
 */
public abstract class FeedChannelHandler extends BaseChannelHandler {
    public FeedChannelHandler() {
        super(null);
    }

    /**
     * With these no-op overrides, a subclass need not implement the frozen, metadata, operator,
     * reaction, thread, ban or mute events.
     */
    @Override
    public void onChannelFrozen(BaseChannel baseChannel) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
    }

    @Override
    public void onChannelUnfrozen(BaseChannel baseChannel) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
    }

    @Override
    public void onMetaCountersCreated(BaseChannel baseChannel, Map<String, Integer> map) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(map, "metaCounterMap");
    }

    @Override
    public void onMetaCountersDeleted(BaseChannel baseChannel, List<String> list) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(list, "keys");
    }

    @Override
    public void onMetaCountersUpdated(BaseChannel baseChannel, Map<String, Integer> map) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(map, "metaCounterMap");
    }

    @Override
    public void onMetaDataCreated(BaseChannel baseChannel, Map<String, String> map) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(map, "metaDataMap");
    }

    @Override
    public void onMetaDataDeleted(BaseChannel baseChannel, List<String> list) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(list, "keys");
    }

    @Override
    public void onMetaDataUpdated(BaseChannel baseChannel, Map<String, String> map) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(map, "metaDataMap");
    }

    @Override
    public void onOperatorUpdated(BaseChannel baseChannel) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
    }

    @Override
    public void onReactionUpdated(BaseChannel baseChannel, ReactionEvent reactionEvent) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(reactionEvent, "reactionEvent");
    }

    @Override
    public void onThreadInfoUpdated(BaseChannel baseChannel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    @Override
    public void onUserBanned(BaseChannel baseChannel, RestrictedUser restrictedUser) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserMuted(BaseChannel baseChannel, RestrictedUser restrictedUser) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserUnbanned(BaseChannel baseChannel, User user) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(user, "user");
    }

    @Override
    public void onUserUnmuted(BaseChannel baseChannel, User user) {
        ViewStubBindingAdapter.Instrument(baseChannel, "channel");
        ViewStubBindingAdapter.Instrument(user, "user");
    }

    /**
     * Takes a FeedChannel rather than a BaseChannel. The default body does nothing, so overriding
     * it is optional.
     */
    public void onReadStatusUpdated(FeedChannel feedChannel) {
        ViewStubBindingAdapter.Instrument(feedChannel, "channel");
    }
}
