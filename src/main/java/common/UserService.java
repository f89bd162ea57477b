package common;

/**
 * User calls for the device, over the app service.
 */
public class UserService {
    private final DeviceService device;

    public UserService(DeviceService device, AppService appService) {
        this.device = device;
    }
}
