package common;

/**
 * User calls for the device, over the app service.
 */
public class UserService {
    private final DeviceService device;
    private final AppService appService;

    public UserService(DeviceService device, AppService appService) {
        this.device = device;
        this.appService = appService;
    }
}
