package internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request listener in the engagement SDK's shorter form: the failure with its target, and
 * the loaded resource with its target and whether it is the first. Returning true stops Glide from
 * placing the result itself.
 */
public interface ImageLoadListener extends RequestListener<Object> {
    boolean onLoadFailed(GlideException e, LoadTarget target);

    boolean onResourceReady(Object resource, LoadTarget target, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return onLoadFailed(e, new LoadTarget(target));
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
                                    boolean isFirstResource) {
        return onResourceReady(resource, new LoadTarget(target), isFirstResource);
    }
}
