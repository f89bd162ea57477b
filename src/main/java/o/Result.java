/*
 * Models the outcome of a call as one of three nested cases: Success with possibly null data,
 * Failure with a Throwable, or Error with a retrofit2 Response. Each case is an immutable value
 * whose equals and hashCode depend only on its single field.
 */
package o;

public abstract class Result<T> {
    private Result() {
    }

    /**
     * The byte parameter is ignored; it only gives subclasses an accessible constructor while the
     * no-argument one stays private.
     */
    public Result(byte b) {
        this();
    }

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T t) {
            super((byte) 0);
            this.data = t;
        }

        public final T getData() {
            return this.data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Checks.valuesEqual(this.data, ((Success) obj).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Data is stored without a null check, so a null payload is allowed and hashes to 0.
            T t = this.data;
            return t == null ? 0 : t.hashCode();
        }

        public final String toString() {
            // String.valueOf prints a null payload as null rather than throwing.
            return "Success(data=".concat(String.valueOf(this.data)).concat(")");
        }
    }

    public static final class Failure<T> extends Result<T> {
        private final Throwable throwable;

        public Failure(Throwable th) {
            super((byte) 0);
            // The argument is passed to Checks.requireNonNullParam before it is stored, as Error
            // also does.
            Checks.requireNonNullParam(th, "throwable");
            this.throwable = th;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Unless a Throwable subclass overrides equals, two failures match only when they hold
            // the same exception object.
            if (!Checks.valuesEqual(this.throwable, ((Failure) obj).throwable)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.throwable.hashCode();
        }

        public final String toString() {
            return "APIException(throwable=".concat(String.valueOf(this.throwable)).concat(")");
        }
    }

    public static final class Error<T> extends Result<T> {
        private final retrofit2.Response<T> response;

        public Error(retrofit2.Response<T> response) {
            super((byte) 0);
            Checks.requireNonNullParam(response, "response");
            this.response = response;
        }

        public final retrofit2.Response<T> getResponse() {
            return this.response;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Equality delegates to the Response object's own equals.
            if (!Checks.valuesEqual(this.response, ((Error) obj).response)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.response.hashCode();
        }

        public final String toString() {
            return "Error(response=" + this.response + ')';
        }
    }
}
