/*
 * Decides whether a URI's host matches an entry in the app's string-array resource. Every URI is
 * allowed when that resource is absent or the host is null.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

public class FirebaseDomainWhitelist {

    private static String[] allowedDomains = null;

    public static boolean isWhitelisted(URI uri, Context context) {
        Resources resources = context.getResources();
        int iDomainsArrayId = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        if (iDomainsArrayId == 0) {
            return true;
        }

        setCircular.invoke();
        // The array is read on the first call that gets this far and is then kept in a static
        // field shared by all callers.
        if (allowedDomains == null) {
            allowedDomains = resources.getStringArray(iDomainsArrayId);
        }
        String host = uri.getHost();
        if (host == null) {
            return true;
        }
        for (String domain: allowedDomains) {
            // Matching is by substring, so "example.com" matches "api.example.com" and also any
            // other host that contains that text.
            if (host.contains(domain)) {
                return true;
            }
        }
        return false;
    }

}
