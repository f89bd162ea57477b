/*
 * Supplies stream readers: the no-argument form returns Readers.defaultReaders, and the Uri form
 * ignores its arguments and delegates to ReaderFactoryDefaults with this factory.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultReaderFactory implements ReaderFactory {
    @Override // app.ReaderFactory
    public final StreamReader[] createReaders() {
        return Readers.defaultReaders();
    }

    @Override // app.ReaderFactory
    public StreamReader[] createReaders(Uri uri, Map map) {
        return ReaderFactoryDefaults.createReaders(this);
    }
}
