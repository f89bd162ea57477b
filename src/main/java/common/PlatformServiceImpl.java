package common;

/**
 * The platform service for a device, reporting to the given UI listener.
 */
public class PlatformServiceImpl implements PlatformService {
    private final DeviceService device;
    private final UIListener uiListener;

    public PlatformServiceImpl(DeviceService device, UIListener uiListener) {
        this.device = device;
        this.uiListener = uiListener;
    }
}
