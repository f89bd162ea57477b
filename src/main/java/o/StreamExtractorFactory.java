package o;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** The extractors factory of {@link StreamExtractor} (its static initializer builds one). */
final class StreamExtractorFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return StreamExtractor.createExtractors();
    }
}
