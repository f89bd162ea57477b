package com.dream.sports.pluggermodule.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;
import o.PluginModulePartsKt;
import o.getAttributeValues;
import shared.DatabaseInjector;
import shared.NetworkClient;
import shared.NetworkConfig;

/**
 * The plugin SDK's core client: the object its CoreModule provides and the plugins share. The
 * module builds it with the no-argument constructor; its parts (context, database, Gson, HTTP client and
 * network settings) are set on it afterwards (CoreClientSetters, the members injector). It keeps the
 * plugins' stored values and makes their requests.
 */
public class CoreClient {
    public Context context;
    public DatabaseInjector databaseInjector;
    public Gson gson;
    public NetworkClient networkClient;
    public NetworkConfig configProvider;

    public CoreClient() {
    }

    /** Makes the request (a suspending call; the sign-in session API's form). */
    public Object $values(getAttributeValues request, Continuation<?> completion) {
        return PluginModulePartsKt.fetch(this, request, (Continuation) completion);
    }

    /** The stored string, or "" when none is stored. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored long, or 0 when none is stored. */
    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** The plugins' stored values: the app's preferences file of the plugin SDK. */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("plugger_core", Context.MODE_PRIVATE);
    }
}
