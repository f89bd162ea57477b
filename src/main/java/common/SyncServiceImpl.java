package common;

/**
 * The sync service over the HTTP client, the device and its database.
 */
public class SyncServiceImpl implements SyncService {
    private final DeviceService device;
    private final DeviceStorage database;

    public SyncServiceImpl(AppHttpClient httpClient, DeviceService device, DeviceStorage database) {
        this.device = device;
        this.database = database;
    }
}
