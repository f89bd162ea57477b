/*
 * Exposes Guava hashing, either of an object through a Funnel or through a Hasher.
 */
package o;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

public interface HashingProvider {
    <T> HashCode hashObject(T obj, Funnel<? super T> funnel);

    Hasher newHasher();
}
