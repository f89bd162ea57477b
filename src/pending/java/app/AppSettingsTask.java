package app;

import com.facebook.internal.FetchedAppSettingsManager;

/**
 * A Runnable that calls FetchedAppSettingsManager.Instrument() when run. The held value is only
 * exposed through the field.
 */
public final class AppSettingsTask implements Runnable {
    public final FetchedAppSettingsManager.valueOf task;

    public AppSettingsTask(FetchedAppSettingsManager.valueOf value) {
        this.task = value;
    }

    @Override
    public final void run() {
        FetchedAppSettingsManager.Instrument();
    }
}
