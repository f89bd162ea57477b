package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.AttributeRecord;

import so.plotline.insights.Database.UserDatabase;

/**
 * Loads the stored user attributes of the given names (the SDK's database) and hands them, with the event
 * attributes, to its callback.
 */
public class CampaignLoader implements Runnable {
    /** Gets the loaded attributes and the event attributes. */
    public interface Callback {
        void onLoaded(List<AttributeRecord> attributes, HashMap eventAttributes);
    }

    private final List<String> keys;
    private final HashMap eventAttributes;
    private final Callback callback;

    public CampaignLoader(List<String> keys, HashMap eventAttributes, Callback callback) {
        this.keys = keys;
        this.eventAttributes = eventAttributes;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserDatabase database = SdkState.getInstance().getDatabase();
        List<AttributeRecord> attributes = database != null
                ? database.attributeDao().getByNames(keys) : new ArrayList<>();
        callback.onLoaded(attributes, eventAttributes);
    }
}
