package com.dream.sports.pluggermodule.base;

import android.content.Context;

import com.google.gson.Gson;

import shared.DatabaseInjector;
import shared.NetworkClient;
import shared.NetworkConfig;

/**
 * The plugin SDK's core client: the object its CoreModule provides and the plugins share. The
 * module builds it with the no-argument constructor; its parts (context, database, Gson, HTTP client and
 * network settings) are set on it afterwards (CoreClientSetters, the members injector).
 */
public class CoreClient {
    public Context context;
    public DatabaseInjector databaseInjector;
    public Gson gson;
    public NetworkClient networkClient;
    public NetworkConfig configProvider;

    public CoreClient() {
    }
}
