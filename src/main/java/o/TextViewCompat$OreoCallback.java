package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxJava 2's {@code Scheduler} base under the name the tree's copies extend, its members renamed: {@code valueOf}
 * is start, {@code CampaignStorageManager$storage$2()} createWorker, and with a task scheduleDirect or
 * schedulePeriodicallyDirect. {@link values} is its Worker, {@code CampaignStorageManager$storage$2} its schedule.
 */
public abstract class TextViewCompat$OreoCallback extends Scheduler {
    public abstract void valueOf();

    public abstract values CampaignStorageManager$storage$2();

    public abstract Disposable CampaignStorageManager$storage$2(Runnable run, long delay, TimeUnit unit);

    public abstract Disposable CampaignStorageManager$storage$2(Runnable run, long initialDelay, long period, TimeUnit unit);

    @Override
    public void start() {
        valueOf();
    }

    @Override
    public Worker createWorker() {
        return CampaignStorageManager$storage$2();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return CampaignStorageManager$storage$2(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return CampaignStorageManager$storage$2(run, initialDelay, period, unit);
    }

    public abstract static class values extends Worker {
        public abstract Disposable CampaignStorageManager$storage$2(Runnable run, long delay, TimeUnit unit);

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return CampaignStorageManager$storage$2(run, delay, unit);
        }
    }
}
