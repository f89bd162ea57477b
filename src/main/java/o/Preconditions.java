/*
 * Static guards that check arguments, state and nulls, throwing IllegalArgumentException,
 * IllegalStateException or NullPointerException when a check fails, plus thin delegates to
 * Kotlin's Intrinsics checks. Message text is built only after a check has failed, with
 * String.valueOf or String.format, so a passing check does no string work. The guards that take a
 * reference hand it back, so a caller can check a value and assign it in one expression.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.checkerframework.dataflow.qual.Pure;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than failing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * String.format runs only on failure, so the passing path costs nothing; the arguments are
     * still boxed into the varargs array on every call.
     */
    public static void checkArgument(boolean expression, String errorMessageFormat, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageFormat, errorMessageArgs));
        }
    }

    /** Kotlin's require: IllegalArgumentException "Failed requirement." when the value is false. */
    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Same formatting rule as the checkArgument variant, but the exception thrown is
     * IllegalStateException.
     */
    public static void checkState(boolean expression, String errorMessageFormat, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageFormat, errorMessageArgs));
        }
    }

    // Returns the reference as is, without a null check.
    public static <T> T checkNotNull(T reference) {
        return reference;
    }

    /**
     * Java picks this overload over the Object one when the message is statically a String. A null
     * message then gives an exception whose getMessage() is null, whereas the Object overload
     * gives the text "null".
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Works like checkState but returns the reference, so a non-null value can be checked and used
     * in one expression.
     */
    @Pure
    public static <T> T checkStateNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new IllegalStateException();
    }

    @Pure
    public static <T> T checkStateNotNull(T reference, Object message) {
        if (reference != null) {
            return reference;
        }
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Differs from checkStateNotNull only in throwing NullPointerException rather than
     * IllegalStateException.
     */
    @Pure
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(message));
    }

    @Pure
    public static <T> T identity(T reference) {
        // Returns its argument unchanged; nothing is checked.
        return reference;
    }
}
