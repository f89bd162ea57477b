package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;

/**
 * Opens Lottie 6.4.0's package-private {@code PathKeyframe.getPath()} to classes outside this
 * package; no behaviour of its own. Written for {@code common.PathFrame}.
 */
public final class PathKeyframeAccess {

    private PathKeyframeAccess() {
    }

    public static Path getPath(PathKeyframe keyframe) {
        return keyframe.getPath();
    }
}
