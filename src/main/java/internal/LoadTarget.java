package internal;

import com.bumptech.glide.request.target.Target;

/** The target of an image load that {@link ImageLoadListener} hears about: Glide's target. */
public final class LoadTarget {

    public LoadTarget(Target<?> target) {
    }
}
