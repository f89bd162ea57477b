package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.util.Map;
import java.util.Objects;

/**
 * Key of one decoded resource: equal keys name the same model, signature, size, transformations,
 * classes and options.
 */
class CompositeKey {
    private final Object target;
    private final Key signature;
    private final int width;
    private final int height;
    private final Map<Class<?>, Transformation<?>> transformations;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final Options options;

    CompositeKey(Object target, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations,
                 Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        this.target = target;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        return Objects.equals(target, other.target) && Objects.equals(signature, other.signature)
                && width == other.width && height == other.height
                && Objects.equals(transformations, other.transformations)
                && Objects.equals(resourceClass, other.resourceClass)
                && Objects.equals(transcodeClass, other.transcodeClass)
                && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }

    @Override
    public String toString() {
        return "CompositeKey{target=" + target + ", width=" + width + ", height=" + height + ", signature=" + signature + '}';
    }
}
