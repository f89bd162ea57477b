package o;

import com.bumptech.glide.util.Preconditions;

/** Glide's Preconditions.checkNotNull (served) under the name the tree's ImageReader copy calls. */
final class Requirements {
    private Requirements() {
    }

    static <T> T nonNull(T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
