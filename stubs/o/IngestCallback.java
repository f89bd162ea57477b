package o;

/**
 * Stand-in for the analytics SDK's event-ingest callback (the SDK is served by no registry):
 * told when a batch of events was ingested, or when ingesting it failed.
 */
public interface IngestCallback {
    void ingest(String topic, int count);

    void onIngested(String response);
}
