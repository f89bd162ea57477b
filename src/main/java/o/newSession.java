package o;

/**
 * Renders a value as text: Arrow's {@code Show} type class under the name the tuple copies use
 * ({@code Companion.forAny()} renders with {@code toString}).
 */
public interface newSession<A> {
    Companion INSTANCE = new Companion();

    String show(A value);

    final class Companion {
        Companion() {
        }

        public static <T> newSession<T> forAny() {
            return String::valueOf;
        }
    }
}
