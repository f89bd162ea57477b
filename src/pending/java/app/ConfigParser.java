/*
 * Reads the bundled clientConfig.json through BaseMenuWrapper.valueOf and Gson, then pulls out two
 * things: the list of unsupported integration names and the event settings. convertEvents,
 * convertIntegrations and convertProperties rebuild the event settings, in that order, into new
 * Events, Integrations and Properties objects. The results are collected in a ConcurrentHashMap
 * keyed as in the parsed map. Each converter turns a null input into an empty result, so a config
 * that lacks these sections yields a null list and an empty map.
 */
package app;

import android.content.Context;

import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.ConfigData;
import com.app.dream11.model.DhWrapper;
import com.app.dream11.model.Events;
import com.app.dream11.model.EventsList;
import com.app.dream11.model.Integrations;
import com.app.dream11.model.Properties;
import com.app.dream11.model.UnSupportedIntegrations;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.BaseMenuWrapper;

public final class ConfigParser {
    public static final ConfigParser INSTANCE = new ConfigParser();

    private ConfigParser() {
    }

    public static kotlin.Pair<List<String>, ConcurrentHashMap<String, Events>> loadConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Gson gson = GsonProvider.getInstance().getGson();
        BaseMenuWrapper baseMenuWrapper = BaseMenuWrapper.CampaignStorageManager$storage$2;
        // A Guava TypeToken subclass captures the ClientConfigResponse type for Gson.
        ClientConfigResponse clientConfigResponse = (ClientConfigResponse) gson.fromJson(BaseMenuWrapper.valueOf(context, "clientConfig.json"), new TypeToken<ClientConfigResponse>() {
        }.getType());
        ConfigData configData = clientConfigResponse.getConfigData();
        List<String> list = null;
        UnSupportedIntegrations unSupportedIntegrations;
        // Any of configData, its unSupportedIntegrations or their list may be absent; any null
        // along that path leaves list null.
        if (configData != null && (unSupportedIntegrations = configData.getUnSupportedIntegrations()) != null) {
            list = unSupportedIntegrations.getUnSupportedIntegrations();
        }
        ConfigData configData2 = clientConfigResponse.getConfigData();
        DhWrapper eventsData;
        // The events path is walked the same way, and a null at any step passes null to
        // convertEvents, giving an empty map.
        EventsList eventObj = (configData2 == null || (eventsData = configData2.getEventsData()) == null) ? null : eventsData.getEventObj();
        return new kotlin.Pair<>(list, convertEvents(eventObj != null ? eventObj.getEventList() : null));
    }

    public static ConcurrentHashMap<String, Events> convertEvents(HashMap<String, Events> hashMap) {
        ConcurrentHashMap<String, Events> concurrentHashMap = new ConcurrentHashMap<>();
        if (hashMap != null) {
            HashMap<String, Events> hashMap2 = hashMap;
            for (Map.Entry<String, Events> entry : hashMap2.entrySet()) {
                // Each value becomes a new Events object that carries the map key as its name,
                // with its integrations rebuilt.
                concurrentHashMap.put(entry.getKey(), new Events(entry.getKey(), entry.getValue().getEnabled(), convertIntegrations(entry.getValue().getIntegrations())));
            }
        }
        return concurrentHashMap;
    }

    // A "clevertap" integration is also added as a "plotline" one with the same settings.
    public static List<Integrations> convertIntegrations(List<Integrations> list) {
        // The output can be longer than the input: one clevertap entry in gives two entries out.
        // The name match ignores case, so "CleverTap" also counts, and the plotline entry gets its
        // own copy of the properties.
        List list2 = new ArrayList();
        if (list != null) {
            for (Integrations integrations : list) {
                String name = integrations.getName();
                Boolean enable = integrations.getEnable();
                list2.add(new Integrations(name, enable, convertProperties(integrations.getProperties())));
                if (StringsKt.equals(integrations.getName(), "clevertap", true)) {
                    list2.add(new Integrations("plotline", integrations.getEnable(), convertProperties(integrations.getProperties())));
                }
            }
        }
        return list2;
    }

    public static List<Properties> convertProperties(List<Properties> list) {
        // Copies each property's name and enabled flag into a new Properties object, so the result
        // shares no Properties instance with the input.
        List list2 = new ArrayList();
        if (list != null) {
            for (Properties properties : list) {
                list2.add(new Properties(properties.getPropertyName(), properties.getEnabled()));
            }
        }
        return list2;
    }
}
