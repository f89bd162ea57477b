/*
 * Base Glide fetcher for a content URI. loadData asks the subclass to open the resource through
 * the resolver, keeps the result and hands it to the callback. cleanup later passes that kept
 * result back to the subclass to close. The data is reported as local.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class applyStyle<T>
implements DataFetcher<T> {
    private final ContentResolver contentResolver;
    private final Uri uri;
    private T value;

    public applyStyle(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    protected abstract T loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void close(T data) throws IOException;

    @Override
    public void cancel() {
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            // The result is stored before the callback so that cleanup can close it once the
            // request is done with it.
            this.value = this.loadResource(this.uri, this.contentResolver);
            callback.onDataReady(this.value);
        }
        catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        T result = this.value;
        // There is nothing to close when loading never produced a value.
        if (result != null) {
            try {
                this.close(result);
            }
            catch (IOException ignored) {
                // Errors while closing are ignored.
            }
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
