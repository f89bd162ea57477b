package o;

import com.fasterxml.jackson.core.io.CharTypes;

/**
 * The escape table that jackson's JSON generators start with ({@code JsonGeneratorImpl.sOutputEscapes}),
 * under the name the generator copy {@code BaseGeneratorDefaults} reads it by.
 */
public final class setLightsEnabled {
    private setLightsEnabled() {
    }

    /** The 7-bit output escapes: {@link CharTypes#get7BitOutputEscapes()}. */
    public static int[] $values() {
        return CharTypes.get7BitOutputEscapes();
    }
}
