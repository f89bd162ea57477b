/*
 * Read-only access to an image setup made of drawable factories, a filter, a source and a boolean
 * holder. Nothing in this class assigns the private fields, so each getter returns null here.
 */
package o;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.drawable.DrawableFactory;

public class ImageConfig {
    private ImmutableList<DrawableFactory> factories;
    private ImageFilter filter;
    private ImageSource source;
    private Holder<Boolean> flag;

    public ImmutableList<DrawableFactory> getFactories() {
        return factories;
    }

    public ImageFilter getFilter() {
        return filter;
    }

    public ImageSource getSource() {
        return source;
    }

    public Holder<Boolean> getFlag() {
        return flag;
    }
}
