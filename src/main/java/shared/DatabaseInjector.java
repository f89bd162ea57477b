package shared;

import android.content.Context;

import com.dream.sports.pluggermodule.database.EventDatabase;

/**
 * Made by the plugin SDK's DatabaseModule from the application context; gives the SDK's database
 * (the one Room database of the plugger, built once per process).
 */
public class DatabaseInjector {
    private final Context context;

    public DatabaseInjector(Context context) {
        this.context = context;
    }

    public EventDatabase getDatabase() {
        return EventDatabase.Companion.getDatabase(context, null);
    }
}
