package o;

import android.content.Context;

/**
 * Applies a style to the given resource for the requested width and height.
 *
 * @param <T> the data type of the resource.
 */
public interface IconStyler<T> extends ViewStyle$Builder {

    /**
     * @param context from the calling application.
     * @param options the resource to style.
     * @param width   the requested width.
     * @param height  the requested height.
     */
    buildShareAction<T> style(Context context, buildShareAction<T> options,
                                       int width, int height);

}
