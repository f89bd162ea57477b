package o;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The tag a class is logged under: its Kotlin class's simple name (null for an anonymous class), as the
 * tree's syncs read it ({@code ClassTags.resolve(getClass()).tag()}).
 */
public final class ClassTags {
    private final KClass<?> kotlinClass;

    private ClassTags(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static ClassTags resolve(Class<?> type) {
        return new ClassTags(Reflection.getOrCreateKotlinClass(type));
    }

    public String tag() {
        return kotlinClass.getSimpleName();
    }
}
