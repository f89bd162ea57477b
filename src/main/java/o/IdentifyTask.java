/*
 * Runs an identify step as an AsyncTask. identify() takes all its collaborators from the object
 * returned by ComputableLiveData.CampaignStorageManager$storage$2(). It may fill empty properties
 * with defaults and passes keys outside the provider's known set to
 * ClassesInfoCache$CallbackInfo.invoke. It then mirrors each property into the trait store from
 * OnnxJavaType() and dispatches a "$identify" NamedEvent chosen by the mode string from
 * getValue().
 */
package o;

import android.os.AsyncTask;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdentifyTask extends AsyncTask {

    /**
     * Set once from the result of FragmentViewModelLazyKt$viewModels$2.$values; identify() reads
     * this object and may add default keys to it.
     */
    public final JSONObject properties;

    public IdentifyTask(JSONObject properties) {
        this.properties = FragmentViewModelLazyKt$viewModels$2.$values(properties);
        // Receives the constructor argument itself, not the value stored on the previous line.
        FragmentStatePagerAdapter.invoke(properties);
    }

    public Void identify() {
        // While getMapValues() reports false, the properties go only to the provider's
        // CampaignStorageManager$storage$2 method and none of the later steps run.
        if (!ComputableLiveData.CampaignStorageManager$storage$2().getMapValues()) {
            ComputableLiveData.CampaignStorageManager$storage$2().CampaignStorageManager$storage$2(properties);
            return null;
        }

        ComputableLiveData provider = ComputableLiveData.CampaignStorageManager$storage$2();
        // An empty property set is filled with the device and app defaults
        if (properties != null && properties.length() == 0) {
            // A failing put jumps to the catch, so later defaults stay unset while keys already
            // written remain.
            try {
                properties.put("os", provider.getName().ag$a());
                properties.put("deviceModel", provider.getName().invoke());
                properties.put("deviceManufacturer", provider.getName().CampaignStorageManager$storage$2());
                properties.put("appVersionCode", provider.getName().Instrument());
                properties.put("appVersion", provider.getName().valueOf());
                properties.put("androidVersion", provider.getName().$values());
                properties.put("sdkVersion", provider.getName().InstrumentAction());
                properties.put("locale", provider.extractTensorRT());
                properties.put("userId", provider.getLongKeys().valueOf());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // Collect the keys that are not in the provider's known set
        JSONArray removedProperties = new JSONArray();
        // Runs after the defaults are added, so the default keys are checked against ah$b() as
        // well.
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!provider.ah$b().contains(key)) {
                removedProperties.put(key);
            }
        }

        // The collected keys are passed on only when initialiseProviders() is true, and an empty
        // list is never passed.
        if (provider.initialiseProviders() && removedProperties.length() > 0) {
            ClassesInfoCache$CallbackInfo.invoke(removedProperties);
        }

        if (provider.OnnxJavaType() == null) return null;

        // Any exception below, including a JSONException while building the selected subset, is
        // printed and ends the remaining steps.
        try {
            FragmentStateManagerControl traits = provider.OnnxJavaType().CampaignStorageManager$storage$2();
            Iterator<String> keys1 = properties.keys();
            while (keys1.hasNext()) {
                String key = keys1.next();
                FragmentStateManager$2 trait = traits.$values(key);
                // This per-key catch skips one failing key without stopping the loop over the
                // others.
                try {
                    // An unknown key becomes a new trait holding the key and its string value; a
                    // known key has its value replaced through traits.$values(key, value).
                    if (trait == null) {
                        trait = new FragmentStateManager$2();
                        trait.CampaignStorageManager$storage$2 = key;
                        trait.$values = properties.getString(key);
                        traits.$values(trait);
                    } else {
                        traits.$values(key, properties.getString(key));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            String type = ComputableLiveData.CampaignStorageManager$storage$2().getValue();
            switch (type) {
                case "SELECTED":
                    // Example: if OnnxRuntime() holds "os" and the properties hold "os" and
                    // "locale", the event carries only "os". No event is sent when the list is
                    // empty or no key matches.
                    if (!ComputableLiveData.CampaignStorageManager$storage$2().OnnxRuntime().isEmpty()) {
                        JSONObject superProperties = new JSONObject();
                        Iterator<String> it = properties.keys();

                        while (it.hasNext()) {
                            String key = it.next();
                            if (ComputableLiveData.CampaignStorageManager$storage$2().OnnxRuntime().contains(key)) {
                                superProperties.put(key, properties.getString(key));
                            }
                        }

                        if (superProperties.length() > 0) {
                            EventDispatcher
                                    .dispatch(new NamedEvent("$identify", superProperties));
                        }
                    }
                    break;
                case "ALL":
                    // The hook runs first, and then every property is sent, including any filled
                    // defaults. Modes other than "SELECTED" and "ALL" dispatch nothing.
                    IdentifyHooks.beforeIdentify();
                    EventDispatcher.dispatch(new NamedEvent("$identify", properties));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return identify();
    }
}
