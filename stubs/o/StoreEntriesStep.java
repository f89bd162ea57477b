/*
 * Stands in for the engagement SDK's store step (the SDK is not served), as o/StoryPreloader.java
 * builds it: the fetched attribute records are stored on the stream with the names asked for.
 */
package o;

import java.util.List;

public class StoreEntriesStep implements AttributeFetchTask.Listener {
    private final StoryStream stream;
    private final List<String> names;
    private final StoryPreloader.Callback finish;

    public StoreEntriesStep(StoryStream stream, List<String> names, StoryPreloader.Callback finish) {
        this.stream = stream;
        this.names = names;
        this.finish = finish;
    }

    @Override
    public void onRecords(List<AttributeRecord> records) {
        StoryPreloader.storeEntries(stream, names, finish, records);
    }
}
