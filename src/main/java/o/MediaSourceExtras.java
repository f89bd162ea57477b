/*
 * Reads two well-known keys from MetadataValues: the content length under "exo_len" and a redirect
 * URI under "exo_redir".
 */
package o;

import android.net.Uri;

public final class MediaSourceExtras {
    public static long getLength(MetadataValues $this$getLength) {
        // Returns -1 when no length is stored.
        return $this$getLength.getLong("exo_len", -1L);
    }

    public static Uri getRedirectUri(MetadataValues $this$getRedirectUri) {
        String uri = $this$getRedirectUri.getString("exo_redir", null);
        return uri != null ? Uri.parse(uri) : null;
    }
}
