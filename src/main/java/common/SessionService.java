package common;

/**
 * Session calls for the device, over the HTTP client.
 */
public class SessionService {
    private final DeviceService device;

    public SessionService(DeviceService device, AppHttpClient httpClient) {
        this.device = device;
    }
}
