/*
 * Builds a WorkInitializer from an executor, an event store, a work scheduler and a
 * synchronization guard supplied through javax.inject providers. create() and the constructor only
 * keep the four providers. get() goes through getMessageBundle(), which pulls one value from each
 * provider and hands them to the static newInstance(), which in turn forwards to
 * WorkInitializer_Factory.newInstance().
 */
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Stores providers only and resolves nothing until get(). Each get() calls all four providers
 * again, so no WorkInitializer is cached here.
 */
public final class MessageBundleFactory implements InstanceFactory {

    private final Provider<Executor> executorProvider;
    /**
     * Despite its name, this supplies the EventStore passed as the second argument; senderProvider
     * and intentProvider likewise supply the WorkScheduler and SynchronizationGuard.
     */
    private final Provider<EventStore> visibilityProvider;
    private final Provider<WorkScheduler> senderProvider;
    private final Provider<SynchronizationGuard> intentProvider;

    public MessageBundleFactory(
            Provider<Executor> executorProvider,
            Provider<EventStore> visibilityProvider,
            Provider<WorkScheduler> senderProvider,
            Provider<SynchronizationGuard> intentProvider) {
        this.executorProvider = executorProvider;
        this.visibilityProvider = visibilityProvider;
        this.senderProvider = senderProvider;
        this.intentProvider = intentProvider;
    }

    /**
     * Typed as Object by the override, but the value is the WorkInitializer from
     * getMessageBundle().
     */
    @Override
    public Object get() {
        return getMessageBundle();
    }

    public WorkInitializer getMessageBundle() {
        // Java evaluates arguments left to right, so the providers are read in order: executor,
        // event store, scheduler, guard; a provider that throws stops the later ones from being
        // read.
        return newInstance(
                executorProvider.get(), visibilityProvider.get(), senderProvider.get(), intentProvider.get());
    }

    public static MessageBundleFactory create(
            Provider<Executor> executorProvider,
            Provider<EventStore> visibilityProvider,
            Provider<WorkScheduler> senderProvider,
            Provider<SynchronizationGuard> intentProvider) {
        return new MessageBundleFactory(executorProvider, visibilityProvider, senderProvider, intentProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies and need no providers.
     */
    public static WorkInitializer newInstance(
            Executor executor,
            EventStore visibility,
            WorkScheduler sender,
            SynchronizationGuard intent) {
        return WorkInitializer_Factory.newInstance(executor, visibility, sender, intent);
    }
}
