/*
 * Serializes sets through kotlinx.serialization's collection machinery, using a `HashSet` as the
 * builder. Decoding therefore fills a `HashSet` and returns it directly as the resulting `Set`.
 * Each overridden builder hook delegates to a static helper. The descriptor wraps the element
 * serializer's descriptor in a `HashSetClassDesc`, built once in the constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.HashSetClassDesc;

import java.util.HashSet;
import java.util.Set;

public final class BackStackState<E> extends CollectionSerializer {
    private final SerialDescriptor descriptor;

    @Override
    public Object builder() {
        return newSet();
    }

    @Override
    public Object toResult(Object builder) {
        // No copy is made: the builder object itself becomes the decoded `Set`.
        return asSet((HashSet) builder);
    }

    @Override
    public void checkCapacity(Object builder, int size) {
        // The size hint is ignored, since a `HashSet` grows on its own; only a non-null check
        // happens.
        checkSet((HashSet) builder);
    }

    @Override
    public int builderSize(Object builder) {
        return sizeOf((HashSet) builder);
    }

    @Override
    public Object toBuilder(Object collection) {
        // An input that already is a `HashSet` is reused, so later inserts change that same
        // object. Any other `Set` is copied into a new `HashSet`.
        return toHashSet((Set) collection);
    }

    @Override
    public void insert(Object builder, int index, Object element) {
        // The index is ignored because a set has no positions, and a duplicate element leaves the
        // set unchanged.
        addElement((HashSet) builder, element);
    }

    protected static int sizeOf(HashSet hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet.size();
    }

    protected static Set asSet(HashSet hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet;
    }

    protected static HashSet toHashSet(Set set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        HashSet hashSet = set instanceof HashSet ? (HashSet) set : null;
        return hashSet == null ? new HashSet<>(set) : hashSet;
    }

    protected static void addElement(HashSet hashSet, Object obj) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        hashSet.add(obj);
    }

    public BackStackState(KSerializer eSerializer) {
        super(eSerializer);
        Intrinsics.checkNotNullParameter(eSerializer, "eSerializer");
        this.descriptor = new HashSetClassDesc(eSerializer.getDescriptor());
    }

    protected static void checkSet(HashSet hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    protected static HashSet newSet() {
        return new HashSet<>();
    }
}
