/*
 * Callbacks that report a URL, an error code string, or an SslError.
 */
package o;

import android.net.http.SslError;

public interface AccessibilityClickableSpanCompat {
    void onUrl(String url);

    void onReceivedError(String errorCode);
    void onReceivedSslError(SslError sslError);
}
