/*
 * Builds the ImageEdited analytics event: both properties are checked non-null at construction,
 * and invoke writes the event name plus each property's value() into a fresh map on every call.
 * Equality, hashing and toString cover the same two properties.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class ImageEdited implements AnalyticsEvent {
    private final SourceProperty source;
    private final TypeProperty type;

    public ImageEdited(SourceProperty _source, TypeProperty _type) {
        Checks.checkNotNull(_source, "_source");
        Checks.checkNotNull(_type, "_type");
        this.source = _source;
        this.type = _type;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("eventName", "ImageEdited");
        // Map entries hold the raw property values, not the wrapper objects that equals compares.
        map.put("source", this.source.value());
        map.put("type", this.type.value());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageEdited)) {
            return false;
        }
        ImageEdited that = (ImageEdited) other;
        if (!Checks.areEqual(this.source, that.source)) {
            return false;
        }
        return Checks.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31, so equal source and type give equal hashes,
        // consistent with equals.
        return (this.source.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ImageEdited(_source=" + this.source + ", _type=" + this.type + ')';
    }
}
