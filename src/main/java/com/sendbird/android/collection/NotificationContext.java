/*
 * Message context for notification collections that adds nothing to the base source tracking
 * except a prefixed toString.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.Intrinsics;


public final class NotificationContext extends BaseMessageContext {
    @Override
    public String toString() {
        return "NotificationContext() " + super.toString();
    }

    public NotificationContext(CollectionEventSource collectionEventSource) {
        super(collectionEventSource, null);
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
    }
}
