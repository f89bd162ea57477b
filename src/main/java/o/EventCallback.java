/*
 * Callback contract for string, flag, Uri and five-string detail events plus a bare trigger, each
 * delivered through its own method.
 */
package o;

import android.net.Uri;

public interface EventCallback {
    void onStringReceived(String value);

    void onStringChanged(String value);

    void onTriggered();

    void onDetailsReceived(String first, String second, String third, String fourth, String fifth);

    void onStringFlagChanged(String value, boolean flag);

    void onFlagChanged(boolean flag);

    void onUriReceived(Uri uri);

    void onStringSubmitted(String value);
}
