package common;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

import o.BrowserServiceFileProvider$FileSaveTask;
import o.CustomTabsCallback;

/**
 * Loads data for an Integer resource id by turning it into an android.resource URI and delegating
 * to a Uri loader for the same data type.
 */
public class ResourceIdLoader<Data> implements BrowserServiceFileProvider$FileSaveTask<Integer, Data> {

    private final Resources resources;

    private final BrowserServiceFileProvider$FileSaveTask<Uri, Data> uriLoader;

    /**
     * Factory for producing {@link ParcelFileDescriptor ParcelFileDescriptors}s from
     * {@link Integer} resource ids.
     */
    public static class ParcelFileDescriptorFactory
            implements LoaderFactory<Integer, ParcelFileDescriptor> {
        private final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public BrowserServiceFileProvider$FileSaveTask<Integer, ParcelFileDescriptor> build(
                MultiLoaderFactory multiFactory) {
            // Reuses whichever Uri loader for ParcelFileDescriptor the multi-factory builds; the
            // other factories do the same for their type.
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

    }

    /**
     * Factory for producing {@link AssetFileDescriptor AssetFileDescriptor}s from {@link Integer}
     * resource ids.
     */
    public static final class AssetFileDescriptorFactory
            implements LoaderFactory<Integer, AssetFileDescriptor> {

        private final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public BrowserServiceFileProvider$FileSaveTask<Integer, AssetFileDescriptor> build(
                MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * Factory for producing {@link InputStream InputStream}s from {@link Integer} resource ids.
     */
    public static class InputStreamFactory implements LoaderFactory<Integer, InputStream> {
        private final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public BrowserServiceFileProvider$FileSaveTask<Integer, InputStream> build(
                MultiLoaderFactory multiFactory) {
            return new ResourceIdLoader<>(resources,
                    multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for producing {@link Uri Uri}s from {@link Integer} resource ids.
     */
    public static class UriFactory implements LoaderFactory<Integer, Uri> {
        private final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public BrowserServiceFileProvider$FileSaveTask<Integer, Uri> build(
                MultiLoaderFactory multiFactory) {
            // Passes CustomTabsCallback.Instrument() as the Uri loader instead of building one
            // from multiFactory.
            return new ResourceIdLoader<>(resources, CustomTabsCallback.Instrument());
        }
    }

    public ResourceIdLoader(Resources resources,
            BrowserServiceFileProvider$FileSaveTask<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null when the id cannot be resolved, so there is no load for that id.
     */
    @Override
    public BrowserServiceFileProvider$FileSaveTask.invoke<Data> $values(Integer model, int width, int height,
            LoadOptions options) {
        Uri uri = toUri(model);
        return uri == null ? null : uriLoader.$values(uri, width, height, options);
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
            return null;
        }
    }

    /**
     * Accepts every Integer. Bad ids are only found in $values, which then returns null.
     */
    @Override
    public boolean invoke(Integer model) {
        return true;
    }
}
