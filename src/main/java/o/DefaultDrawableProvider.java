/*
 * Extractor factory that returns ExtractorArrays.defaultExtractors() and ignores the URI and
 * headers, so every source gets the same set.
 */
package o;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultDrawableProvider implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorArrays.defaultExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        return createExtractors();
    }
}
