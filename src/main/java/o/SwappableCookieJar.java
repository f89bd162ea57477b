/*
 * Passes cookie storage to a CookieJar that can be set or removed at runtime. With none set, saved
 * cookies are dropped and requests get an empty list. Loaded cookies are filtered so that only
 * those whose name and value are accepted in a header are returned.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public class SwappableCookieJar implements CookieJarHolder {
    /**
     * Null means no jar is attached.
     */
    private CookieJar cookieJar = null;

    @Override
    public void setCookieJar(CookieJar cookieJar2) {
        this.cookieJar = cookieJar2;
    }

    @Override
    public void removeCookieJar() {
        this.cookieJar = null;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        CookieJar cookieJar2 = this.cookieJar;
        if (cookieJar2 != null) {
            cookieJar2.saveFromResponse(httpUrl, list);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        CookieJar cookieJar2 = this.cookieJar;
        if (cookieJar2 == null) {
            return Collections.emptyList();
        }
        List<Cookie> loadForRequest = cookieJar2.loadForRequest(httpUrl);
        // A new list is built, leaving the jar's list untouched and keeping the order of accepted
        // cookies.
        ArrayList<Cookie> arrayList = new ArrayList<>();
        for (Cookie cookie : loadForRequest) {
            // Skips cookies whose name or value would be rejected as a header.
            try {
                // The builder is discarded and serves only as a check, because add throws
                // IllegalArgumentException for a name or value it refuses.
                new Headers.Builder().add(cookie.name(), cookie.value());
                arrayList.add(cookie);
            } catch (IllegalArgumentException unused) {
            }
        }
        return arrayList;
    }
}
