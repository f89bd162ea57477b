package o;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Applies a style to the given resource for the requested width and height.
 *
 * @param <T> the data type of the resource.
 */
public interface IconStyler<T> extends Key {

    /**
     * @param context from the calling application.
     * @param options the resource to style.
     * @param width   the requested width.
     * @param height  the requested height.
     */
    Resource<T> style(Context context, Resource<T> options,
                                       int width, int height);

}
