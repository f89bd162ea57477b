package shared;

import o.EventsClient;
import o.setSynonym;

/** The events module's module provider: its config, core client and storage. */
public interface ModuleProvider extends setSynonym, EventsClient {
}
