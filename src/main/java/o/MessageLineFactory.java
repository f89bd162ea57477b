/*
 * Wires nine injected providers into one Uploader. get delegates to createMessageLine, which reads
 * each provider and passes the values to the static newInstance, which forwards them unchanged to
 * Uploader_Factory.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provider-backed factory. Each get() call asks every provider again and builds a new Uploader,
 * so nothing is cached between calls.
 */
public final class MessageLineFactory implements InstanceFactory {
    /**
     * Fields are declared in name order, not argument order. The constructor, not this list, fixes
     * which provider feeds which Uploader argument.
     */
    private final Provider<Context> context;
    private final Provider<Clock> doubleTapTracker;
    private final Provider<BackendRegistry> draft;
    private final Provider<Executor> executor;
    private final Provider<SynchronizationGuard> stopper;
    private final Provider<EventStore> suspend;
    private final Provider<Clock> tapTracker;
    private final Provider<ClientHealthMetricsStore> time;
    private final Provider<WorkScheduler> unpark;

    /**
     * Returns Object because of InstanceFactory, so callers wanting an Uploader must cast or call
     * createMessageLine directly.
     */
    @Override
    public Object get() {
        return createMessageLine();
    }

    /**
     * Argument order here is the order in which values reach Uploader: Context, BackendRegistry,
     * EventStore, WorkScheduler, Executor, SynchronizationGuard, the two Clocks, then
     * ClientHealthMetricsStore. Nothing is checked, so a null provider only fails with
     * NullPointerException once get() runs.
     */
    public MessageLineFactory(Provider<Context> provider, Provider<BackendRegistry> provider2, Provider<EventStore> provider3, Provider<WorkScheduler> provider4, Provider<Executor> provider5, Provider<SynchronizationGuard> provider6, Provider<Clock> provider7, Provider<Clock> provider8, Provider<ClientHealthMetricsStore> provider9) {
        this.context = provider;
        this.draft = provider2;
        this.suspend = provider3;
        this.unpark = provider4;
        this.executor = provider5;
        this.stopper = provider6;
        // provider7 is passed as the first Clock argument and provider8 as the second.
        this.doubleTapTracker = provider7;
        this.tapTracker = provider8;
        this.time = provider9;
    }

    public Uploader createMessageLine() {
        // Arguments are positional. The two Clock providers, doubleTapTracker and tapTracker,
        // share a type, so swapping them would still compile.
        return newInstance(this.context.get(), this.draft.get(), this.suspend.get(), this.unpark.get(), this.executor.get(), this.stopper.get(), this.doubleTapTracker.get(), this.tapTracker.get(), this.time.get());
    }

    /**
     * Static shortcut for the constructor with the same parameter order.
     */
    public static MessageLineFactory create(Provider<Context> provider, Provider<BackendRegistry> provider2, Provider<EventStore> provider3, Provider<WorkScheduler> provider4, Provider<Executor> provider5, Provider<SynchronizationGuard> provider6, Provider<Clock> provider7, Provider<Clock> provider8, Provider<ClientHealthMetricsStore> provider9) {
        return new MessageLineFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * The parameter names do not match their types. Only position decides which value reaches
     * Uploader, so keep this order in step with its constructor.
     */
    public static Uploader newInstance(Context context2, BackendRegistry onesignalTouchListener_OneSignaDisplayLifecycleDelegate, EventStore afterReceivedDelegate, WorkScheduler sender, Executor executor2, SynchronizationGuard clipping, Clock clipping2, Clock padding, ClientHealthMetricsStore messageLine) {
        return Uploader_Factory.newInstance(context2, onesignalTouchListener_OneSignaDisplayLifecycleDelegate, afterReceivedDelegate, sender, executor2, clipping, clipping2, padding, messageLine);
    }
}
