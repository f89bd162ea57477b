/*
 * Abstract base for message-collection contexts that holds only the collection event source and
 * answers the Traceable queries from it: the trace name is the source's name() and the from-event
 * flag comes from the source.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMessageContext implements Traceable {
    private final CollectionEventSource collectionEventSource;

    private BaseMessageContext(CollectionEventSource collectionEventSource) {
        this.collectionEventSource = collectionEventSource;
    }

    /**
     * Entry point for subclasses; the marker is unused and no null check is done here.
     */
    public BaseMessageContext(CollectionEventSource collectionEventSource, DefaultConstructorMarker defaultConstructorMarker) {
        this(collectionEventSource);
    }

    public final CollectionEventSource getCollectionEventSource() {
        return this.collectionEventSource;
    }

    @Override
    public String getTraceName() {
        return this.collectionEventSource.name();
    }

    @Override
    public boolean isFromEvent() {
        return this.collectionEventSource.isFromEvent();
    }

    @Override
    public String toString() {
        return "BaseMessageContext(collectionEventSource=" + this.collectionEventSource + ", traceName='" + getTraceName() + "', isFromEvent=" + isFromEvent() + ')';
    }
}
