/*
 * OkHttp cookie jar that keeps cookies in memory only, keyed by host, for as long as this jar
 * instance lives.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

class MemoryCookieJar implements CookieJar {
    private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

    @Override // okhttp3.CookieJar
    public void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        // Replaces the whole list for the host, dropping cookies from earlier responses to it.
        this.cookies.put(url.host(), cookieList);
    }

    @Override // okhttp3.CookieJar
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookieList = this.cookies.get(url.host());
        // A host with nothing stored gets a fresh empty list, never null.
        return cookieList != null ? cookieList : new ArrayList<>();
    }
}
