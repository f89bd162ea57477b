package runtime;

import kotlin.jvm.internal.Reflection;

/**
 * Kotlin's Reflection.getOrCreateKotlinClass (what `T::class` compiles to) under the name the chat
 * SDK's files call.
 */
public final class TypeLookup {
    private TypeLookup() {
    }

    public static <T> ClassReference<T> invoke(Class<T> type) {
        return new ClassReference<>(Reflection.getOrCreateKotlinClass(type));
    }
}
