/*
 * Contract for a holder of a URI string that can test whether it contains a given Uri.
 */
package o;

import android.net.Uri;

public interface UriSource {
    String getUriString();

    boolean containsUri(Uri uri);

    boolean isResourceIdForDebugging();

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
