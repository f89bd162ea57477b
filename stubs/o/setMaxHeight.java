/*
 * Stands in for Glide's request manager under the name the file picker's folder adapter
 * (o/FolderAdapter.java) calls; it hands each load on to the served Glide.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import java.io.File;

public class setMaxHeight {
    private final RequestManager manager;

    public setMaxHeight(RequestManager manager) {
        this.manager = manager;
    }

    public SlicedContent$Builder<Drawable> Instrument(File file) {
        return new SlicedContent$Builder<>(manager.load(file));
    }
}
