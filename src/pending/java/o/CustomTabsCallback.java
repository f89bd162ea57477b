package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Loader that returns each model unchanged as its own data. Being stateless, one shared instance
 * serves every type argument.
 */
public class CustomTabsCallback<Model> implements BrowserServiceFileProvider$FileSaveTask<Model, Model> {
    private static final CustomTabsCallback<?> INSTANCE = new CustomTabsCallback<>();

    public static class Factory<Model> implements LoaderFactory<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <T> Factory<T> get() {
            // This unchecked cast holds because the factory stores nothing of type Model.
            return (Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override
        public BrowserServiceFileProvider$FileSaveTask<Model, Model> build(MultiLoaderFactory multiFactory) {
            return CustomTabsCallback.get();
        }
    }

    static class ModelDataFetcher<Model> implements Fetcher<Model> {
        private final Model model;

        ModelDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void load(Priority priority, Fetcher.Callback<? super Model> callback) {
            // Delivers the model synchronously inside load, so priority has no effect. cleanup and
            // cancel have nothing to release.
            callback.onReady(this.model);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Model> valueOf() {
            // Reports the model's runtime class, which may be a subclass. model must not be null.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource invoke() {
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
    public BrowserServiceFileProvider$FileSaveTask.LoadData<Model> buildLoadData(Model model, int i, int i2, LoadOptions options) {
        // Width, height and options are ignored, because the data is the model itself.
        return new BrowserServiceFileProvider$FileSaveTask.LoadData<>(new PackageIdentityUtils$Api28Implementation(model), new ModelDataFetcher(model));
    }

    @Override
    public boolean invoke(Model model) {
        // Accepts every model.
        return true;
    }
}
