/*
 * Two report overloads, one of which adds an app token, plus a clear method.
 */
package o;

public interface ReportListener {
    void report(String appId, String serverUrl, Callback callBack);

    void report(String appId, String appToken, String serverUrl, Callback callBack);

    void clear();
}
