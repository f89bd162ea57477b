/*
 * Base handler for feed channels whose overrides all have empty bodies, so a subclass only
 * overrides the callbacks it needs. Each override does nothing except reject null arguments
 * through Kotlin parameter checks, which throw when a null is passed. It adds onReadStatusUpdated,
 * typed to FeedChannel, which is likewise empty.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public abstract class FeedChannelHandler extends BaseChannelHandler {
    public FeedChannelHandler() {
        super(null);
    }

    /**
     * Frozen and unfrozen notices are accepted and dropped; override both to react to a change in
     * freeze state.
     */
    @Override
    public void onChannelFrozen(BaseChannel baseChannel) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
    }

    @Override
    public void onChannelUnfrozen(BaseChannel baseChannel) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
    }

    /**
     * The three meta counter callbacks receive the changed entries as a map for create and update,
     * and only the removed keys for delete; all are no-ops here.
     */
    @Override
    public void onMetaCountersCreated(BaseChannel baseChannel, Map<String, Integer> map) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(map, "metaCounterMap");
    }

    @Override
    public void onMetaCountersDeleted(BaseChannel baseChannel, List<String> list) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(list, "keys");
    }

    @Override
    public void onMetaCountersUpdated(BaseChannel baseChannel, Map<String, Integer> map) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(map, "metaCounterMap");
    }

    /**
     * The metadata callbacks follow the same map-or-keys split and are also empty.
     */
    @Override
    public void onMetaDataCreated(BaseChannel baseChannel, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(map, "metaDataMap");
    }

    @Override
    public void onMetaDataDeleted(BaseChannel baseChannel, List<String> list) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(list, "keys");
    }

    @Override
    public void onMetaDataUpdated(BaseChannel baseChannel, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(map, "metaDataMap");
    }

    /**
     * Operator changes, reactions and thread info updates are ignored unless a subclass overrides
     * them.
     */
    @Override
    public void onOperatorUpdated(BaseChannel baseChannel) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
    }

    @Override
    public void onReactionUpdated(BaseChannel baseChannel, ReactionEvent reactionEvent) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(reactionEvent, "reactionEvent");
    }

    @Override
    public void onThreadInfoUpdated(BaseChannel baseChannel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    /**
     * Ban and mute callbacks receive a RestrictedUser, while unban and unmute receive a plain
     * User; all four are empty defaults.
     */
    @Override
    public void onUserBanned(BaseChannel baseChannel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserMuted(BaseChannel baseChannel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    @Override
    public void onUserUnbanned(BaseChannel baseChannel, User user) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    @Override
    public void onUserUnmuted(BaseChannel baseChannel, User user) {
        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    /**
     * This is not an override but a feed-specific callback that does nothing beyond its null
     * check.
     */
    public void onReadStatusUpdated(FeedChannel feedChannel) {
        Intrinsics.checkNotNullParameter(feedChannel, "channel");
    }
}
