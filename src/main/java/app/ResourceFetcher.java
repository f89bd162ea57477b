package app;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Interface for a typed data loader used with Glide's Priority and DataSource types: loadData
 * delivers either data or an exception to a DataCallback.
 */
public interface ResourceFetcher<Data> {

    void cleanup();

    void cancel();

    Class<Data> getDataClass();

    interface DataCallback<Data> {
        void onDataReady(Data data);

        void onLoadFailed(Exception exception);
    }

    void loadData(Priority priority, DataCallback<? super Data> dataCallback);

    DataSource getDataSource();
}
