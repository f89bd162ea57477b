/*
 * Concrete request with exactly BaseRequest's fields and construction checks, adding nothing.
 */
package com.app.dream11.model;

import support.DeviceInfo;

public class CommonRequest extends BaseRequest {
    public CommonRequest(DeviceInfo device, IEventDataProvider eventsData) {
        super(device, eventsData);
    }
}
