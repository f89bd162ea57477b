package common;

/**
 * App-level calls over the HTTP client, for the given device.
 */
public class AppService {
    private final AppHttpClient httpClient;
    private final DeviceService device;

    public AppService(AppHttpClient httpClient, DeviceService device) {
        this.httpClient = httpClient;
        this.device = device;
    }
}
