/*
 * Runnable that, when run, starts an asynchronous app-settings load through
 * FetchedAppSettingsManager; the callback given to the constructor is kept in the public task
 * field.
 */
package app;

import com.facebook.internal.FetchedAppSettingsManager;

public final class AppSettingsTask implements Runnable {
    public final FetchedAppSettingsManager.FetchedAppSettingsCallback task;

    public AppSettingsTask(FetchedAppSettingsManager.FetchedAppSettingsCallback value) {
        this.task = value;
    }

    @Override
    public final void run() {
        FetchedAppSettingsManager.loadAppSettingsAsync();
    }
}
