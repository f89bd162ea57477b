package o;

import kotlin.Result;

public interface LegacyContinuation<T> extends ResultContinuation<T> {

    public void resume(T value);

    public void resumeWithException(Throwable exception);

    public static final class DefaultImpls {
        /**
         * A result carrying an exception goes to resumeWithException. Any other value is cast
         * unchecked to T and passed to resume.
         */
        public static <T> void resumeWith(LegacyContinuation<? super T> receiver, Object result) {
            Throwable exception = Result.exceptionOrNull_impl(result);
            if (exception == null) {
                receiver.resume((T) result);
            } else {
                receiver.resumeWithException(exception);
            }
        }
    }
}
