/*
 * Abstract base for channel-collection contexts that pairs the source that triggered a collection
 * change with an event detail. It answers the Traceable queries by delegating to that source: the
 * trace name is the source's name() and the from-event flag is whatever the source reports.
 */
package com.sendbird.android.collection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseChannelContext implements Traceable {
    private final CollectionEventSource collectionEventSource;
    private final EventDetail eventDetail;

    private BaseChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail) {
        this.collectionEventSource = collectionEventSource;
        this.eventDetail = eventDetail;
    }

    /**
     * Constructor for subclasses; the marker argument is ignored, and both values reach the
     * private constructor without null checks, so each subclass does its own.
     */
    public BaseChannelContext(CollectionEventSource collectionEventSource, EventDetail eventDetail, DefaultConstructorMarker defaultConstructorMarker) {
        this(collectionEventSource, eventDetail);
    }

    public final CollectionEventSource getCollectionEventSource() {
        return this.collectionEventSource;
    }

    public final EventDetail getEventDetail() {
        return this.eventDetail;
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
        return "BaseChannelContext(collectionEventSource=" + this.collectionEventSource + ", traceName='" + getTraceName() + "', isFromEvent=" + isFromEvent() + ')';
    }
}
