package common;

import com.app.dream11.rootedDeviceUtils.RootedDeviceNative;

/**
 * Start-up checks: the launch start time and the rooted-device check.
 */
public final class StartupChecks {
    public static final StartupChecks INSTANCE = new StartupChecks();

    private Boolean rootedDevice;

    private StartupChecks() {
    }

    public void setLaunchStartTime(String time) {
    }

    /**
     * Asks the native tool checker; without its library the device is reported as not rooted.
     */
    public void detectRootedDevice() {
        RootedDeviceNative checker = new RootedDeviceNative();
        if (!checker.isLibraryLoaded()) {
            rootedDevice = false;
            return;
        }
        rootedDevice = checker.checkForRoot(new Object[0]) > 0;
    }
}
