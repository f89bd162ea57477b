/*
 * Stands in for AppsFlyer's one-link task (AppsFlyer is not served): only the listener through
 * which it hands back a generated invite link or the error text.
 */
package com.appsflyer;

public class CreateOneLinkHttpTask {
    public interface ResponseListener {
        void onResponse(String link);

        void onResponseError(String error);
    }
}
