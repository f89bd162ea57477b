/* Stand-in for the video player SDK's (unserved) player services: the context and whether the player is enabled. */
package o;

import android.content.Context;

public final class PlayerServices {
    private final Context context;
    private final boolean enabled;

    public PlayerServices(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
