package runtime;

import kotlin.reflect.KClass;

/**
 * The Kotlin class (KClass) that TypeLookup gives, under the name the chat SDK's files call; it
 * prints as the KClass does.
 */
public final class ClassReference<T> {
    private final KClass<T> kotlinClass;

    ClassReference(KClass<T> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public String toString() {
        return kotlinClass.toString();
    }
}
