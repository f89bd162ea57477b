/*
 * Glide transition options type whose equality needs both a TypedRequestBuilder and the base
 * class's equality; hashing is delegated unchanged to the base.
 */
package o;

import com.bumptech.glide.TransitionOptions;

public final class TypedRequestBuilder<TranscodeType> extends TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
    @Override
    public boolean equals(Object other) {
        return (other instanceof TypedRequestBuilder) && super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
