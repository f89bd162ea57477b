package o;

import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The callbacks that its implementations in this package override.
 */
public interface CookieJarHolder {
    List<Cookie> loadForRequest(HttpUrl httpUrl);

    void removeCookieJar();

    void saveFromResponse(HttpUrl httpUrl, List<Cookie> list);

    void setCookieJar(CookieJar cookieJar2);
}
