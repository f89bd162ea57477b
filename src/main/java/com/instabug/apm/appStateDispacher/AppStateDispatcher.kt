/*
 * Passes app-state events to weakly held listeners on the given executor, giving each one the new
 * event together with the event before it. Bus events go through distinctBy, keyed by the event's
 * class. Nothing is delivered until subscribeToEvents has been called. All listeners are notified
 * before lastEvent changes, so each sees the previous event as the old state.
 */
package com.instabug.apm.appStateDispacher

import com.instabug.library.core.eventbus.AppStateEvent
import com.instabug.library.core.eventbus.AppStateEventBus
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.core.eventbus.instabugeventbus.operators.distinctBy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal class AppStateDispatcher(private val executor: Executor) {
    /**
     * The key is the event's class, and a null event yields a null key.
     */
    private val distinctEvents = AppStateEventBus.distinctBy { event: AppStateEvent? -> event?.let { it::class } }
    private var subscription: IBGDisposable? = null

    var lastEvent: AppStateEvent? = null
        get() = synchronized(this) {
            field
        }
        private set


    fun subscribeToEvents() {

        // Repeated calls keep the first subscription, so events are not delivered twice.
        if (subscription == null) {
            subscription = distinctEvents.subscribe(::dispatchAndUpdateCurrentState)
        }
    }


    /**
     * Weak keys let a listener drop out once nothing else holds it, without removeListener being
     * called.
     */
    private val listeners = Collections.synchronizedSet(
        Collections.newSetFromMap<AppStateSubscription>(
            WeakHashMap()
        )
    )

    fun addListener(subscription: AppStateSubscription) {
        listeners.add(subscription)

    }

    fun removeListener(subscription: AppStateSubscription) {
        listeners.remove(subscription)
    }


    fun registerListener(listener: AppStateSubscription) {
        addListener(listener)
    }

    fun unregisterListener(listener: AppStateSubscription) {
        removeListener(listener)
    }

    private fun dispatchAndUpdateCurrentState(newState: AppStateEvent?) {
        executor.execute {
            // A synchronizedSet still needs its lock held by hand while iterating, or concurrent
            // add or remove calls could break the loop.
            synchronized(listeners) {
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onAppStateChanged(AppStateChange(newState, lastEvent))
                }
            }
            // Updated only after the loop, so listeners get the prior event as their old state.
            // For the first event that old state is null.
            updateCurrentState(newState)
        }
    }

    private fun updateCurrentState(newState: AppStateEvent?) {
        synchronized(this) {
            lastEvent = newState
        }
    }

}
