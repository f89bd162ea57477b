package o;

import common.AppHttpClient;
import common.DeviceService;

/** The app-level service an event tracker is handed: the app's {@link common.AppService}. */
public class AppService extends common.AppService {
    public AppService(AppHttpClient httpClient, DeviceService device) {
        super(httpClient, device);
    }
}
