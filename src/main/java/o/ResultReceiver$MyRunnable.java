package o;

import common.DeviceStorage;

/** The device as the app's features read it: its app version, CPU ABI and storage (common.DeviceModule). */
public interface ResultReceiver$MyRunnable {
    int getVersionCode();

    /** The device's preferred CPU ABI, such as arm64-v8a. */
    String getValue();

    DeviceStorage getStorage();

    DeviceStorage getContext();
}
