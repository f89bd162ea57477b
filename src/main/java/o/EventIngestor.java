/*
 * Saves again a batch of events held as a JSON string. ingest parses the string into an array and
 * rebuilds each entry as a record, which it passes to the manager's saveEvent. onIngested only
 * logs.
 */
package o;

import jsonutil.EventJsonParser;

import org.json.JSONArray;
import org.json.JSONException;

import model.EventRecordBuilder;

public final class EventIngestor implements IngestCallback {
    public final AnalyticsManager menu;
    public final String json;

    @Override
    public final void ingest(final String topic, int count) {
        AppLog.error("AnalyticsManager", "Failed to inject events");
        AnalyticsManager manager = this.menu;
        JSONArray events = EventJsonParser.toJsonArray(this.json);
        // Stores each event of the batch again.
        for (int i = 0; i < events.length(); i++) {
            try {
                // Each element is turned back into its JSON text first, so objects and plain
                // values alike go through EventRecordBuilder.build with the manager's context.
                manager.saveEvent(EventRecordBuilder.build(manager.context, events.get(i).toString()));
            } catch (JSONException e) {
                // Entries that cannot be read are skipped.
            }
        }
    }

    public EventIngestor(AnalyticsManager menu, String events) {
        this.menu = menu;
        this.json = events;
    }

    @Override
    public final void onIngested(final String s) {
        AppLog.info("AnalyticsManager", "events ingested");
    }
}
