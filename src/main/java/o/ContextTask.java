package o;

import android.content.Context;

/** The engagement SDK's start as a task for its queue: it initialises with the context, the api key and the attribution. */
public final class ContextTask implements Runnable {
    private final Context context;
    private final String apiKey;
    private final String attribution;

    public ContextTask(Context context, String apiKey, String attribution) {
        this.context = context;
        this.apiKey = apiKey;
        this.attribution = attribution;
    }

    @Override
    public void run() {
        Initializer.initialize(this.context, this.apiKey, this.attribution);
    }
}
