package o;

import kotlin.reflect.KClass;

/**
 * Written for o.DescribedType (kotlinx.serialization's ContextDescriptor): the Kotlin class (KClass) a descriptor
 * is tagged with. getName is the KClass's simple name; equality, hash and text are the KClass's.
 */
public final class ClassReference<T> {
    private final KClass<T> kotlinClass;

    public ClassReference(KClass<T> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public String getName() {
        return kotlinClass.getSimpleName();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassReference && kotlinClass.equals(((ClassReference<?>) obj).kotlinClass);
    }

    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
