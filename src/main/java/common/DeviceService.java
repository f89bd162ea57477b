package common;

/**
 * The device as services see it; its database is the device storage.
 */
public interface DeviceService {
    DeviceStorage getDatabase();
}
