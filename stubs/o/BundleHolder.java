/* Stand-in for the video player SDK's (unserved) bundle holder: the extras its players share. */
package o;

import android.os.Bundle;

public final class BundleHolder {
    private final Bundle bundle = new Bundle();
}
