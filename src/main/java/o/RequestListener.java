/*
 * A callback receiving a Context, an InteractiveRequestRecord and a Uri, with no return value.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface RequestListener {
    void onRequest(Context context, InteractiveRequestRecord interactiveRequestRecord, Uri uri);
}
