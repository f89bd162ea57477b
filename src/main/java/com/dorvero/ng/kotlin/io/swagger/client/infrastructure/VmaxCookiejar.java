/*
 * Connects OkHttp's cookie handling to a PersistentCookieStore built from the given Context.
 * OkHttp asks loadForRequest for cookies before sending and passes received cookies to
 * saveFromResponse, and both calls delegate to the store by URL.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import android.content.Context;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A simple persistent cookie store
 */
public final class VmaxCookiejar implements CookieJar {
    private PersistentCookieStore cookieStore;

    public VmaxCookiejar(Context context) {
        this.cookieStore = new PersistentCookieStore(context);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        PersistentCookieStore persistentCookieStore = this.cookieStore;
        // The store decides which saved cookies match this URL.
        return persistentCookieStore.getCookies(url);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Logs every received cookie before storing it.
        VmaxLogger.Companion.showDebugLog("VmaxCookieJar saveFromResponse :: " + cookies);
        PersistentCookieStore persistentCookieStore = this.cookieStore;
        persistentCookieStore.addCookies(url, cookies);
    }
}
