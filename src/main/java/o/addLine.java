/*
 * Factory that builds a WorkScheduler from a Context, an EventStore and a SchedulerConfig, each
 * pulled from its Provider on every get call. create and the constructor take the providers in the
 * same order, with the Clock provider last. provide does the construction through
 * NotificationCompat$InboxStyle.invoke and rejects a null result.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

public final class addLine implements InstanceFactory {
    private final Provider<Context> contextProvider;
    private final Provider<SchedulerConfig> configProvider;
    private final Provider<EventStore> visibilityProvider;
    private final Provider<Clock> fallbackProvider;

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * The parameter order differs from the field declaration order. Callers must pass the event
     * store second and the config third.
     */
    public addLine(Provider<Context> contextProvider, Provider<EventStore> visibilityProvider, Provider<SchedulerConfig> configProvider, Provider<Clock> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.visibilityProvider = visibilityProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
    }

    public WorkScheduler get() {
        // The providers are asked on every call, so each get can receive new instances from
        // providers that are not scoped.
        Context context = this.contextProvider.get();
        EventStore visibility = this.visibilityProvider.get();
        SchedulerConfig config = this.configProvider.get();
        // Obtained but not passed on to the factory method
        this.fallbackProvider.get();
        return provide(context, visibility, config);
    }

    public static addLine create(Provider<Context> contextProvider, Provider<EventStore> visibilityProvider, Provider<SchedulerConfig> configProvider, Provider<Clock> fallbackProvider) {
        return new addLine(contextProvider, visibilityProvider, configProvider, fallbackProvider);
    }

    public static WorkScheduler provide(Context context, EventStore visibility, SchedulerConfig config) {
        // checkNotNull throws NullPointerException with this message when the factory returns
        // null, so get never returns null.
        return dagger.internal.Preconditions.checkNotNull(NotificationCompat$InboxStyle.invoke(context, visibility, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
