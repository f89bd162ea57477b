package com.sendbird.android.collection;

import o.ViewStubBindingAdapter;

public final class NotificationContext extends BaseMessageContext {
    @Override
    public String toString() {
        return "NotificationContext() " + super.toString();
    }

    /**
     * A message context that carries only an event source. The trace name and isFromEvent come
     * from it.
     */
    public NotificationContext(CollectionEventSource collectionEventSource) {
        super(collectionEventSource, null);
        ViewStubBindingAdapter.Instrument(collectionEventSource, "collectionEventSource");
    }
}
