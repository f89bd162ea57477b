package o;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a URL by wrapping it and passing it to a loader keyed by
 * BrowserServiceFileProvider$FileCleanupTask.
 */
public class createSessionId implements BrowserServiceFileProvider$FileSaveTask {

    private final BrowserServiceFileProvider$FileSaveTask<BrowserServiceFileProvider$FileCleanupTask, InputStream> loader;

    public static class UrlStreamLoaderFactory implements saveFileBlocking<URL, InputStream> {

        @Override
        public BrowserServiceFileProvider$FileSaveTask<URL, InputStream> build(setSecondaryToolbarColor multiSetter) {
            return new createSessionId(
                    multiSetter.build(BrowserServiceFileProvider$FileCleanupTask.class, InputStream.class)
            );
        }

    }

    public createSessionId(BrowserServiceFileProvider$FileSaveTask<BrowserServiceFileProvider$FileCleanupTask, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public BrowserServiceFileProvider$FileSaveTask.invoke $values(Object model, int i, int j,
                                                                  getDefaultContextThemeWrapper options) {
        // The cast throws ClassCastException if the model is anything other than a URL.
        return buildLoadData((URL) model, i, j, options);
    }

    @Override
    public boolean invoke(Object model) {
        // Accepts every model without looking at it.
        return handles();
    }

    public BrowserServiceFileProvider$FileSaveTask.invoke<InputStream> buildLoadData(URL url, int i, int j,
                                                                        getDefaultContextThemeWrapper options) {
        // Width, height and options are passed through unchanged.
        return loader.$values(new BrowserServiceFileProvider$FileCleanupTask(url), i, j, options);
    }

    public boolean handles() {
        return true;
    }

}
