/*
 * Builds a TransportRuntime from five providers: two Clocks, a Scheduler, an Uploader and a
 * WorkInitializer. get() delegates to provideInstance. provideInstance resolves each provider and
 * hands the results in a fixed order to TransportRuntime_Factory.newInstance. The static create
 * and newInstance let callers build the factory or the runtime directly.
 */
package o;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportRuntime_Factory;

import javax.inject.Provider;

public final class SortKeyFactory implements InstanceFactory {
    private final Provider<Clock> clipping;
    private final Provider<Uploader> line;
    private final Provider<WorkInitializer> messages;
    /**
     * The second Clock, kept apart from clipping; constructor order decides which Clock fills
     * which slot.
     */
    private final Provider<Clock> secondClipping;
    private final Provider<Scheduler> view;

    @Override
    public Object get() {
        return provideInstance();
    }

    public static SortKeyFactory create(Provider<Clock> provider, Provider<Clock> provider2, Provider<Scheduler> provider3, Provider<Uploader> provider4, Provider<WorkInitializer> provider5) {
        return new SortKeyFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Passes its arguments through unchanged and in the same order, so the two Clock arguments
     * keep their positions.
     */
    public static TransportRuntime newInstance(Clock clipping2, Clock clipping3, Scheduler contentView, Uploader line2, WorkInitializer messages2) {
        return TransportRuntime_Factory.newInstance(clipping2, clipping3, contentView, line2, messages2);
    }

    /**
     * Providers are stored in argument order: the first Clock in clipping, the second in
     * secondClipping, then Scheduler, Uploader and WorkInitializer.
     */
    public SortKeyFactory(Provider<Clock> provider, Provider<Clock> provider2, Provider<Scheduler> provider3, Provider<Uploader> provider4, Provider<WorkInitializer> provider5) {
        this.clipping = provider;
        this.secondClipping = provider2;
        this.view = provider3;
        this.line = provider4;
        this.messages = provider5;
    }

    public TransportRuntime provideInstance() {
        // Each call resolves all five providers again. The two Clock providers have the same
        // type, so swapping them would still compile but would pass each Clock in the other's
        // position.
        return newInstance(this.clipping.get(), this.secondClipping.get(), this.view.get(), this.line.get(), this.messages.get());
    }
}
