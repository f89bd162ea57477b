/*
 * Supplies media extractors from ExtractorArrays.defaultExtractors, giving the same set no matter
 * which URI or response headers are passed.
 */
package o;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsProvider implements ExtractorsFactory {
    @Override  // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return ExtractorArrays.defaultExtractors();
    }

    @Override  // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
