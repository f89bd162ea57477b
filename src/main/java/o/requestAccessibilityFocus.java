package o;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** RxJava 2's {@code SchedulerPoolFactory.create} under the name the tree's copies call; the served factory. */
public final class requestAccessibilityFocus {
    private requestAccessibilityFocus() {
    }

    public static ScheduledExecutorService CampaignStorageManager$storage$2(ThreadFactory factory) {
        return SchedulerPoolFactory.create(factory);
    }
}
