package runtime;

/**
 * Static helpers of Kotlin's {@code Result} as the tree's Java calls them (the stdlib names them
 * {@code constructor-impl}, {@code exceptionOrNull-impl}..., which Java can't call). A result is
 * the value itself, or the failure object that {@code kotlin.ResultKt.createFailure} makes.
 */
public final class Result {
    public static final Companion Companion = new Companion();

    private Result() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    public static boolean isSuccess_impl(Object value) {
        return !(value instanceof kotlin.Result.Failure);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public static class valueOf {
        valueOf() {
        }
    }

    public static final class Companion extends valueOf {
        private Companion() {
        }
    }
}
