/*
 * Glide ModelLoader that treats the model itself as the loaded data. buildLoadData pairs an
 * ObjectKey of the model with a fetcher that hands the same object straight to the callback,
 * reporting its source as LOCAL. handles accepts every model. The Factory builds no new loader; it
 * returns the one shared instance, cast to whatever type is requested.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class CustomTabsCallback<Model> implements ModelLoader<Model, Model> {
    private static final CustomTabsCallback<?> INSTANCE = new CustomTabsCallback<>();

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <T> Factory<T> get() {
            return (Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return CustomTabsCallback.get();
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }

    static class ModelDataFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        ModelDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // Delivers the data synchronously on the calling thread. With nothing to open or stop,
            // cleanup and cancel stay empty.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a subtype model reports the subtype
            // rather than the declared type.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static <T> CustomTabsCallback<T> get() {
        return (CustomTabsCallback<T>) INSTANCE;
    }

    @Deprecated
    public CustomTabsCallback() {
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, Options options) {
        // The cache key depends on the model's own equals and hashCode, through ObjectKey.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ModelDataFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }
}
