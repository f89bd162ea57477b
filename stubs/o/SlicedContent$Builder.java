/*
 * Stands in for Glide's request builder under the names the file picker's folder adapter
 * (o/FolderAdapter.java) calls: options ($values), a thumbnail at a fraction of the size
 * (Instrument) and the target view ($values); the served Glide does the loading.
 */
package o;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

public class SlicedContent$Builder<T> {
    private RequestBuilder<T> builder;

    public SlicedContent$Builder(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public SlicedContent$Builder<T> $values(PostMessageService options) {
        builder = builder.apply(options.options);
        return this;
    }

    public SlicedContent$Builder<T> Instrument(float sizeMultiplier) {
        builder = builder.thumbnail(sizeMultiplier);
        return this;
    }

    public ViewTarget<ImageView, T> $values(ImageView view) {
        return builder.into(view);
    }
}
