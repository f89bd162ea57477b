/*
 * Keeps a set of lifecycle observers and holds the scheduled executor passed in at construction.
 * Callers register and unregister observers through the add and remove methods.
 */
package com.instabug.commons.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LifecycleNotifier {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface Observer {
    }

    public static final Companion Companion = new Companion(null);

    private final ScheduledExecutorService executor;
    /**
     * A LinkedHashSet keeps observers in registration order and ignores an observer added twice,
     * so one removal takes it out.
     */
    private final Set<Observer> observers;

    public LifecycleNotifier(ScheduledExecutorService notificationExecutor) {
        // A null executor is rejected here with an exception rather than failing later.
        Intrinsics.checkNotNullParameter(notificationExecutor, "notificationExecutor");
        this.executor = notificationExecutor;
        this.observers = new LinkedHashSet();
    }

    public final void addObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.add(observer);
    }

    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.remove(observer);
    }
}
