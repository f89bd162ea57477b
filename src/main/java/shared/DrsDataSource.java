package shared;

import o.EventsRepository;

/** The events mediator's data source, as the events module provides it. */
public interface DrsDataSource extends EventsRepository {
}
