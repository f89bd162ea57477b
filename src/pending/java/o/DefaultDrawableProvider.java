package o;

import android.net.Uri;

import java.util.Map;

public final class DefaultDrawableProvider implements ExtractorFactory {
    @Override
    public final ContainerExtractor[] createExtractors() {
        return ExtractorArrays.defaultExtractors();
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map headers) {
        // Delegates using this factory alone; uri and headers are not passed on.
        return ExtractorFactoryDefaults.createExtractors(this);
    }
}
