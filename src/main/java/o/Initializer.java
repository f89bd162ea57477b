package o;

import android.content.Context;

import core.NetworkCalls;

import org.json.JSONObject;
import core.SdkState;

/**
 * The engagement SDK's init: opens its database, keeps the api key and the context for the version
 * store, then asks the server ({@code /sdk/init}, on {@code plotline.api.url}); the answer becomes the
 * SDK's settings, and {@link ConfigFetchTask} applies its data.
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
        ConfigFetchTask config = new ConfigFetchTask(context, apiKey, null);
        // The answer becomes the settings, and its data (the init config) is applied.
        NetworkCalls.sendInit(answer -> {
            sdk.setSettings(answer);
            JSONObject data = answer.optJSONObject("data");
            config.applyConfig(data != null ? data : answer);
        });
    }
}
