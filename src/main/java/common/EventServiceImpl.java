package common;

import com.app.dream11.model.IEventDataProvider;

/**
 * The event service over the device, the event data, the app and platform services, the events
 * manager and the device database.
 */
public class EventServiceImpl implements EventService {
    private final DeviceService device;
    private final DeviceStorage database;

    public EventServiceImpl(DeviceService device, IEventDataProvider eventDataProvider, AppService appService,
                            PlatformService platformService, EventServicesManager eventServicesManager, DeviceStorage database) {
        this.device = device;
        this.database = database;
    }
}
