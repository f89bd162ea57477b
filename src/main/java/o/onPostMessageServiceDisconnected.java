package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener as ImageLoader writes it: invoke on failure, $values on success. Each
 * returns whether it handled the result itself (false lets Glide update the target).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class onPostMessageServiceDisconnected implements RequestListener {
    public abstract boolean invoke(GlideException e, Target target);

    public abstract boolean $values(Object resource, Target target, boolean isFirstResource);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return invoke(e, target);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return $values(resource, target, isFirstResource);
    }
}
