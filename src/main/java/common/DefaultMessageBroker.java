/*
 * Process-wide broker, reached through INSTANCE, that routes a message by its NotifyType. publish
 * first passes every class mapped to that type to the application component's clear call. It then
 * calls each subscriber registered for the type, in order of subscription. Subscribers live in one
 * shared map guarded by locking on the map itself.
 */
package common;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import o.MessagePool;

public final class DefaultMessageBroker implements MessageBroker<MessagePool> {
    public static final DefaultMessageBroker INSTANCE;
    // Classes handed to the application component whenever a message of the given type is published
    private static final Map<NotifyType, List<Class<? extends MessageTarget>>> subscriberClasses;

    /**
     * EnumMap is not thread-safe, so every access is wrapped in synchronized on this map.
     */
    private static final Map<NotifyType, List<MessageBroker.Subscriber<MessagePool>>> subscribers;

    static {
        INSTANCE = new DefaultMessageBroker();
        // Fixed routing: LOG_OUT and UPDATE_FOLLOW_STATUS map to UserSessionTarget, and
        // REACT_CALLBACK maps to ReactCallbackTarget. Any other type clears nothing.
        subscriberClasses = MapsKt.mapOf(TuplesKt.to(NotifyType.LOG_OUT, CollectionsKt.listOf(new Class[] { UserSessionTarget.class })), TuplesKt.to(NotifyType.UPDATE_FOLLOW_STATUS, CollectionsKt.listOf(new Class[] { UserSessionTarget.class })), TuplesKt.to(NotifyType.REACT_CALLBACK, Collections.singletonList(ReactCallbackTarget.class)));
        subscribers = (Map)new EnumMap<NotifyType, List<MessageBroker.Subscriber<MessagePool>>>(NotifyType.class);
    }

    private DefaultMessageBroker() {
    }

    @Override
    public void publish(final MessagePool messagePool) {
        Checks.checkNotNull(messagePool, "message");
        final List list = DefaultMessageBroker.subscriberClasses.get(messagePool.getNotifyType());
        if (list != null) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                DreamApplication.getInstance().mapFromClass().clear((Class)iterator.next());
            }
        }
        final Map<NotifyType, List<MessageBroker.Subscriber<MessagePool>>> subscribers = DefaultMessageBroker.subscribers;
        final List<MessageBroker.Subscriber<MessagePool>> snapshot;
        synchronized (subscribers) {
            final List<MessageBroker.Subscriber<MessagePool>> current = subscribers.get(messagePool.getNotifyType());
            // The copy is taken under the lock and the calls are made outside it. A subscriber can
            // therefore subscribe during dispatch without changing the list being iterated and
            // without holding the lock while it runs.
            snapshot = current == null ? null : new ArrayList<MessageBroker.Subscriber<MessagePool>>(current);
        }
        if (snapshot != null) {
            final Iterator iterator2 = snapshot.iterator();
            while (iterator2.hasNext()) {
                ((MessageBroker.Subscriber)iterator2.next()).onMessage(messagePool);
            }
        }
    }

    @Override
    public void subscribe(final NotifyType notifyType, final MessageBroker.Subscriber<MessagePool> subscriber) {
        Checks.checkNotNull(notifyType, "notifyType");
        Checks.checkNotNull(subscriber, "subscriber");
        final Map<NotifyType, List<MessageBroker.Subscriber<MessagePool>>> subscribers = DefaultMessageBroker.subscribers;
        synchronized (subscribers) {
            List list;
            // The list for a type is created on its first subscription. Subscribing the same
            // subscriber twice adds it twice, so it is then called twice per message.
            if (!subscribers.containsKey(notifyType) || subscribers.get(notifyType) == null) {
                list = new ArrayList();
                subscribers.put(notifyType, list);
            }
            else {
                list = subscribers.get(notifyType);
            }
            if (list != null) {
                list.add(subscriber);
            }
        }
    }
}
