/*
 * Glide model loader that turns an integer resource id into an android.resource Uri and hands that
 * Uri to a second loader, which produces the requested data type. Each nested factory builds a
 * ResourceIdLoader whose delegate comes from Glide's MultiModelLoaderFactory for Uri to that data
 * type. The Uri factory instead uses a pass-through loader, so the Uri itself is the result. An id
 * that cannot be resolved yields no load data rather than an exception, even though handles
 * accepts every Integer.
 */
package common;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

public class ResourceIdLoader<Data> implements ModelLoader<Integer, Data> {

    /**
     * Resolves the package, type and entry names that make up the Uri.
     */
    private final Resources resources;

    /**
     * Does the real loading once the id has become a Uri; the factory decides which data type it
     * yields.
     */
    private final ModelLoader<Uri, Data> uriLoader;

    /**
     * Factory for producing {@link ParcelFileDescriptor ParcelFileDescriptors}s from
     * {@link Integer} resource ids.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        /**
         * Asks Glide for whichever loader is registered for Uri to ParcelFileDescriptor, so
         * opening the resource is left to that loader.
         */
        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

    }

    /**
     * Factory for producing {@link AssetFileDescriptor AssetFileDescriptor}s from {@link Integer}
     * resource ids.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

        private final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        /**
         * Same pattern as the other factories, with the delegate chosen for Uri to
         * AssetFileDescriptor.
         */
        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for producing {@link InputStream InputStream}s from {@link Integer} resource ids.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            // Delegates to whatever Glide has registered for Uri to InputStream.
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    /**
     * Factory for producing {@link Uri Uri}s from {@link Integer} resource ids.
     */
    public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        /**
         * UnitModelLoader hands its model back as the data, so the loaded result is exactly the
         * Uri built by toUri.
         */
        @Override
        public ModelLoader<Integer, Uri> build(
                MultiModelLoaderFactory multiFactory) {
            // Passes UnitModelLoader.getInstance() as the Uri loader instead of building one
            // from multiFactory.
            return new ResourceIdLoader<>(resources, UnitModelLoader.<Uri>getInstance());
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    public ResourceIdLoader(Resources resources,
            ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Width, height and options pass through unchanged to the delegate; a null from toUri
     * short-circuits to null instead of calling the delegate.
     */
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Integer model, int width, int height,
            Options options) {
        Uri uri = toUri(model);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    private Uri toUri(Integer model) {
        try {
            return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                            + resources.getResourcePackageName(model)
                            + '/'
                            + resources.getResourceTypeName(model)
                            + '/'
                            + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            Log.isLoggable("ResourceLoader", Log.WARN);
            // An unknown id maps to null, which buildLoadData then returns as its result.
            return null;
        }
    }

    /**
     * Claims every Integer, so an invalid id is only detected when buildLoadData returns null.
     */
    @Override
    public boolean handles(Integer model) {
        return true;
    }
}
