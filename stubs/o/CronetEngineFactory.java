/*
 * Stand-in for the video player SDK's (unserved) Cronet engine factory. Cronet's native stack is not
 * to be had here, so no engine is built and the player stays on OkHttp.
 */
package o;

import android.content.Context;

import org.chromium.net.CronetEngine;

public final class CronetEngineFactory {
    private CronetEngineFactory() {
    }

    /** No engine: null, so the player's Cronet-ready check stays false. */
    public static CronetEngine create(Context context, String storagePath, boolean enableHttp3) {
        return null;
    }
}
