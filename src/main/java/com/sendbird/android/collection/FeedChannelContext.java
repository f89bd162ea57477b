/*
 * Channel context for feed channels whose event detail is optional and falls back to
 * EventDetail.None when it is not given.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedChannelContext extends BaseChannelContext {
    /**
     * Bit 2 of i selects the default: with i = 2, which the one-argument constructor passes,
     * eventDetail is replaced by EventDetail.None.INSTANCE.
     */
    public FeedChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(collectionEventSource, (i & 2) != 0 ? (EventDetail) EventDetail.None.INSTANCE : eventDetail);
    }

    @Override
    public String toString() {
        return "FeedChannelContext() " + super.toString();
    }

    public FeedChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail) {
        // The checks run after the superclass has stored the values, so a null argument still
        // makes construction throw here.
        super(collectionEventSource, eventDetail, null);
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(eventDetail, "eventDetail");
    }

    public FeedChannelContext(CollectionEventSource collectionEventSource) {
        this(collectionEventSource, null, 2, null);
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
    }
}
