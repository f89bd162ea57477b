/*
 * Adapts Glide loading for java.net.URL models. The nested factory asks the multi-model factory
 * for a GlideUrl-to-InputStream loader and wraps it in this class. Each URL request is then turned
 * into a GlideUrl and passed to that delegate with the same width, height and options.
 */
package o;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads a URL by wrapping it and passing it to a loader keyed by
 * GlideUrl.
 */
public class createSessionId implements ModelLoader {

    private final ModelLoader<GlideUrl, InputStream> loader;

    public static class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiSetter) {
            // A fresh delegate is requested on each build call; teardown has nothing to free
            // because the factory keeps no state.
            return new createSessionId(
                    multiSetter.build(GlideUrl.class, InputStream.class)
            );
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

    }

    public createSessionId(ModelLoader<GlideUrl, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int i, int j,
                                                                  Options options) {
        // The untyped override casts the model to URL, so a model of any other type throws
        // ClassCastException here.
        return buildLoadData((URL) model, i, j, options);
    }

    @Override
    public boolean handles(Object model) {
        // The model is ignored; the answer comes from the no-argument overload.
        return handles();
    }

    public ModelLoader.LoadData<InputStream> buildLoadData(URL url, int i, int j,
                                                                        Options options) {
        return loader.buildLoadData(new GlideUrl(url), i, j, options);
    }

    public boolean handles() {
        return true;
    }

}
