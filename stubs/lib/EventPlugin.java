/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventPlugin: registers the events plugin, sending to the given sink, under its name.
 */
package lib;

import plugger.PluginRegistration;

public final class EventPlugin extends PluginRegistration {
    public EventPlugin(EventSink sink, String name, EventConfig config) {
        super(new EventsPlugin(sink), name, config);
    }
}
