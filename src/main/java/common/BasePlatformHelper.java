package common;

import com.app.dream11.model.IAppDataProvider;

/** A helper over the platform services that the service provider hands out. */
public abstract class BasePlatformHelper {
    protected final FilePlatformServices platformServices;

    protected BasePlatformHelper(IAppDataProvider appDataProvider, ServiceProvider serviceProvider) {
        this.platformServices = serviceProvider.getPlatformServices();
    }
}
