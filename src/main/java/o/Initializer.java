package o;

import android.content.Context;

import core.NetworkCalls;
import core.SdkState;

/**
 * The engagement SDK's init: opens its database, keeps the api key and the context for the version
 * store, then asks the server ({@code /sdk/init}, on {@code plotline.api.url}); the answer becomes the
 * SDK's settings.
 */
public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Context context, String apiKey, String attribution) {
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        sdk.initDatabase(context);
        VersionStore.context = context.getApplicationContext();
        PlotlinePrefs.putString(context, "apiKey", apiKey);
        SdkState.getInstance().setApiKey(apiKey);
        SdkState.getInstance().setDatabase(sdk.getDatabase());
        NetworkCalls.sendInit(sdk::setSettings);
    }
}
