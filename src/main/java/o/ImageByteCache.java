/*
 * A bounded in-memory map from image Uri to bytes that evicts the oldest inserted entry once the
 * size passes maxSize.
 */
package o;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageByteCache {

    private final LinkedHashMap<Uri, byte[]> cache;

    public ImageByteCache(final int maxSize) {
        // With accessOrder false, entries stay in insertion order, so get does not refresh an
        // entry and putting an existing key keeps its place. removeEldestEntry runs after each
        // put; with maxSize 2, a third distinct key drops the first.
        this.cache = new LinkedHashMap<Uri, byte[]>(maxSize + 1, 1.0f, false) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Uri, byte[]> eldest) {
                return (size() > maxSize);
            }
        };
    }

    public byte[] get(Uri imageUri) {
        // A null Uri returns null here, while put and remove reject null through checkNotNull.
        if (imageUri == null) {
            return null;
        }
        return cache.get(imageUri);
    }

    public byte[] put(Uri imageUri, byte[] imageData) {
        return this.cache.put(Assertions.checkNotNull(imageUri), Assertions.checkNotNull(imageData));
    }

    public byte[] remove(Uri imageUri) {
        return this.cache.remove(Assertions.checkNotNull(imageUri));
    }
}
