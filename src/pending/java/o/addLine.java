package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

public final class addLine implements getParticipants {
    private final Provider<Context> contextProvider;
    private final Provider<SchedulerConfig> configProvider;
    private final Provider<NotificationCompat$NotificationVisibility> visibilityProvider;
    private final Provider<setHintAvoidBackgroundClipping> fallbackProvider;

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * Arguments come as context, visibility, config, fallback, unlike the field order; callers and
     * create() must keep this order.
     */
    public addLine(Provider<Context> contextProvider, Provider<NotificationCompat$NotificationVisibility> visibilityProvider, Provider<SchedulerConfig> configProvider, Provider<setHintAvoidBackgroundClipping> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.visibilityProvider = visibilityProvider;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * Every call asks the providers anew, so nothing is cached between calls and each get() may
     * build a new sender.
     */
    public getSender get() {
        Context context = this.contextProvider.invoke();
        NotificationCompat$NotificationVisibility visibility = this.visibilityProvider.invoke();
        SchedulerConfig config = this.configProvider.invoke();
        // Obtained but not passed on to the factory method
        this.fallbackProvider.invoke();
        return provide(context, visibility, config);
    }

    public static addLine create(Provider<Context> contextProvider, Provider<NotificationCompat$NotificationVisibility> visibilityProvider, Provider<SchedulerConfig> configProvider, Provider<setHintAvoidBackgroundClipping> fallbackProvider) {
        return new addLine(contextProvider, visibilityProvider, configProvider, fallbackProvider);
    }

    public static getSender provide(Context context, NotificationCompat$NotificationVisibility visibility, SchedulerConfig config) {
        // A null from the factory is turned into a failure with this message, so get() never hands
        // back null.
        return getReadPendingIntent.checkNotNull(NotificationCompat$InboxStyle.invoke(context, visibility, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
