/*
 * Request base that adds three device identity fields (IMEI, MAC and a rooted flag), read once
 * from DeviceInfo at construction and exposed only to subclasses.
 */
package com.app.dream11.model;

import support.Checks;
import support.DeviceInfo;

public class BaseDeviceRequest extends BaseRequest {
    private final String deviceIMEI;
    private final String deviceMAC;
    private final int rooted;

    public BaseDeviceRequest(DeviceInfo device, IEventDataProvider eventsData) {
        // The super call runs BaseRequest's own null checks before these lines, so the two checks
        // below repeat them; the final fields keep the values read here.
        super(device, eventsData);
        Checks.checkNotNullParameter(device, "device");
        Checks.checkNotNullParameter(eventsData, "eventsData");
        this.deviceIMEI = device.getDeviceImei();
        this.deviceMAC = device.getDeviceMac();
        this.rooted = device.getRooted();
    }

    protected final String getDeviceIMEI() {
        return this.deviceIMEI;
    }

    protected final String getDeviceMAC() {
        return this.deviceMAC;
    }

    protected final int getRooted() {
        return this.rooted;
    }
}
