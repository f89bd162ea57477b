package o;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

/** The extractors the default extractors providers hand out: Media3's default set. */
public final class ExtractorArrays {
    private ExtractorArrays() {
    }

    public static Extractor[] defaultExtractors() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
