package shared;

import o.GlobalPropsManager;

/** The props added to every event of the events module, built over its data source and config. */
public class EventsGlobalPropsManager extends GlobalPropsManager {
    private final DrsDataSource dataSource;
    private final Config config;

    public EventsGlobalPropsManager(DrsDataSource dataSource, Config config) {
        this.dataSource = dataSource;
        this.config = config;
    }
}
