package com.sendbird.android.collection;

import o.ViewGroupBindingAdapter$1;
import o.ViewStubBindingAdapter;

public final class FeedChannelContext extends BaseChannelContext {
    /**
     * Bit 2 of i replaces eventDetail with EventDetail.None. For example, i = 2 ignores whatever
     * detail was passed.
     */
    public FeedChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail, int i, ViewGroupBindingAdapter$1 defaultConstructorMarker) {
        this(collectionEventSource, (i & 2) != 0 ? (EventDetail) EventDetail.None.INSTANCE : eventDetail);
    }

    @Override
    public String toString() {
        return "FeedChannelContext() " + super.toString();
    }

    public FeedChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail) {
        ViewStubBindingAdapter.Instrument(collectionEventSource, "collectionEventSource");
        ViewStubBindingAdapter.Instrument(eventDetail, "eventDetail");
        super(collectionEventSource, eventDetail, null);
    }

    /**
     * Passes mask 2 with a null detail, so this context always gets EventDetail.None.
     */
    public FeedChannelContext(CollectionEventSource collectionEventSource) {
        ViewStubBindingAdapter.Instrument(collectionEventSource, "collectionEventSource");
        this(collectionEventSource, null, 2, null);
    }
}
