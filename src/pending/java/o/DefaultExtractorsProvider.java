package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsProvider implements ExtractorFactory {
    @Override  // o.ExtractorFactory
    public final MediaExtractor[] createExtractors() {
        return ExtractorRegistry.access$6300();
    }

    /**
     * The Uri and map are ignored; the result comes from this provider.
     */
    @Override  // o.ExtractorFactory
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractors(this);
    }
}
