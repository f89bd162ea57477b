/*
 * Chains several Glide transformations into one, feeding each step's output resource into the next
 * and recycling the intermediates. Equality, hash code and disk cache key all derive from the
 * ordered list. Two chains with the same steps in a different order are therefore distinct.
 */
package common;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformer<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformer(Transformation<T>... transformations) {
        // An empty chain is rejected at construction, so transform always runs at least one step.
        if (transformations.length != 0) {
            this.transformations = Arrays.asList(transformations);
            return;
        }
        throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        // Example with steps A, B: A turns input r into r1; B turns r1 into r2, and r1, being
        // neither r nor r2, is recycled; r2 is returned.
        Resource previous = resource;
        for (Transformation transformation : this.transformations) {
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Intermediate results that are neither the input nor the new output are no longer needed
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformer) {
            return this.transformations.equals(((MultiTransformer) obj).transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step adds its own key in chain order.
        for (Transformation transformation : this.transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
}
