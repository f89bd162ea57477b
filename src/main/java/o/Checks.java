/*
 * Static precondition helpers, grouped by the exception they throw. Argument checks throw
 * IllegalArgumentException, state checks throw IllegalStateException, and null checks throw
 * NullPointerException; the Kotlin-style methods delegate to kotlin.jvm.internal.Intrinsics. Many
 * methods are aliases with identical behaviour, so callers pick one by the exception type and
 * message they want. Variants that return their argument pass it back unchanged, so a check can
 * wrap an expression inline. Object messages go through String.valueOf only on failure, so a null
 * message becomes the text "null".
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiPredicate;
import java.util.Objects;

public final class Checks {
    static {
        // Builds an ObjectEquality when the class is loaded; the instance is not stored anywhere.
        new ObjectEquality();
    }

    /**
     * Zero counts as a failure. For example, checkPositive(0, "count") throws "count > 0 required
     * but it was 0", and checkPositive(5, "count") returns 5.
     */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * A BiPredicate built on Objects.equals, so two nulls test equal and null against non-null
     * tests unequal.
     */
    static final class ObjectEquality implements BiPredicate<Object, Object> {
        @Override public boolean test(Object a, Object b) {
            return Objects.equals(a, b);
        }
    }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same behaviour as checkState(boolean): an IllegalStateException with no message.
     */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * The message's toString runs only when the check fails, so building it costs nothing on
     * success.
     */
    public static void check(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Guava-style: the message is the template with each %s replaced by the argument. */
    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat(template, arg));
        }
    }

    /**
     * Unlike notNull or checkNotNull, a null value here is reported as a bad argument
     * (IllegalArgumentException) rather than as a NullPointerException.
     */
    public static <T> T checkArgumentNotNull(T value, Object message) {
        if (value == null) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /** Dagger's builder check: a required module or instance was set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        // The message uses the canonical class name, so passing String.class gives
        // "java.lang.String must be set". Classes without a canonical name, such as anonymous
        // ones, give "null must be set".
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /**
     * Behaves the same as checkNotNull, notNull, requireNonNull and valueOf: a bare
     * NullPointerException on null, otherwise the value is returned.
     */
    public static <T> T checkDependency(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkDependency(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkExpression(Object value, String expression) {
        // Fails on a null value with a NullPointerException whose message names the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        // Fails on a null value with a message that names the parameter.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Dagger's check on what a @Provides method returns. */
    public static <T> T checkProvided(T value) {
        // The fixed message matches the one a Dagger-generated provider reports.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /**
     * Here the message is a String and is used as it is, without String.valueOf.
     */
    public static <T> T checkProvided(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Reports a null value as a state failure (IllegalStateException), not as a
     * NullPointerException.
     */
    public static <T> T checkStateNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    public static <T> T checkStateNotNull(T value, Object message) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(message));
        }
        return value;
    }

    /**
     * The argument counterpart of checkState: IllegalArgumentException with no message.
     */
    public static void isTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's checkNotNullParameter. */
    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Dagger's check on what a @Provides method returns. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T requireProvided(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Dagger's builder check: a required module or instance was set. */
    public static <T> void requireSet(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    /** Kotlin's throwUninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // The Kotlin call always ends by throwing, with a message naming the lateinit property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Despite the name, this performs no conversion: it is a null check that returns the same
     * reference.
     */
    public static <T> T valueOf(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T valueOf(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
