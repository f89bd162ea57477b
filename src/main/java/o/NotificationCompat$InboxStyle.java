package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * The data transport's scheduling module under the name {@code o.addLine} (its work-scheduler factory) calls:
 * the work scheduler is transport-runtime's {@code JobInfoScheduler} over the context, event store and
 * scheduler config (the served module's choice on Android 5 and later; the factory hands it no clock).
 */
final class NotificationCompat$InboxStyle {
    private NotificationCompat$InboxStyle() {
    }

    static WorkScheduler invoke(Context context, EventStore eventStore, SchedulerConfig config) {
        return new JobInfoScheduler(context, eventStore, config);
    }
}
