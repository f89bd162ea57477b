/*
 * Maps a plugin type name to a newly created ExoPlayer-based video player plugin.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin;

import android.text.TextUtils;

/**
 * Factory that returns the VPP supported by the SDK for a given type.
 */
public final class VmaxVPPFactory {

    public static final VmaxVPPFactory INSTANCE;

    private VmaxVPPFactory() {
    }

    /**
     * Matching ignores case. Null, empty or unrecognised names return null, and each match builds
     * a new instance.
     */
    public static VmaxVPP getVPP(String vppType) {
        if (TextUtils.isEmpty(vppType)) {
            return null;
        } else if (vppType.equalsIgnoreCase("InstreamExoVPP")) {
            return new VmaxInstreamExoVPP();
        } else if (vppType.equalsIgnoreCase("OutstreamExoVPP")) {
            return new VmaxOutStreamExoVPP();
        }
        return null;
    }


    static {
        VmaxVPPFactory factory = new VmaxVPPFactory();
        INSTANCE = factory;
    }
}
