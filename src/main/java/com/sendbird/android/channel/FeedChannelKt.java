/*
 * Runs a GroupChannel block on a group channel directly, or on the group channel held inside a
 * feed channel, and returns null for any other channel type without calling the block.
 */
package com.sendbird.android.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedChannelKt {
    public static final <T> T eitherGroupOrFeed(BaseChannel baseChannel, Function1<? super GroupChannel, ? extends T> function1) {
        Intrinsics.checkNotNullParameter(baseChannel, "<this>");
        Intrinsics.checkNotNullParameter(function1, "block");
        switch (baseChannel.getChannelType()) {
            case GROUP:
                // The GROUP type means the object is itself a GroupChannel, so the unchecked cast
                // passes it straight in.
                return (T) ((Function1) function1).invoke(baseChannel);
            case FEED:
                return function1.invoke(((FeedChannel) baseChannel).getGroupChannel$sendbird_release());
            default:
                return null;
        }
    }
}
