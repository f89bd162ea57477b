package o;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and equality that the Kotlin compiler inserts (kotlin.jvm.internal.Intrinsics), under the
 * name that the tree's decompiled files call them by. Each member hands the work to Kotlin's Intrinsics.
 */
public final class ViewStubBindingAdapter {
    private ViewStubBindingAdapter() {
    }

    /** checkNotNull */
    public static void Instrument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullParameter */
    public static void Instrument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual */
    public static boolean CampaignStorageManager$storage$2(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual of a boxed and a plain float */
    public static boolean Instrument(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual */
    public static boolean $values(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void $values(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static <T> T requireNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireNotNull(T value, String message) {
        Intrinsics.checkNotNull(value, message);
        return value;
    }
}
