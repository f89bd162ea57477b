package o;

import androidx.media3.datasource.cache.ContentMetadata;

/**
 * A cached resource's metadata values (Media3's ContentMetadata), read by key as MediaSourceExtras
 * reads them.
 */
public class MetadataValues {
    private final ContentMetadata metadata;

    public MetadataValues(ContentMetadata metadata) {
        this.metadata = metadata;
    }

    public long getLong(String key, long defaultValue) {
        return this.metadata.get(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return this.metadata.get(key, defaultValue);
    }
}
