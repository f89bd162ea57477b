package o;

/**
 * Renders a value as text: Arrow's {@code Show} type class under the name the tuple copies use
 * ({@code Companion.forAny()} renders with {@code toString}).
 */
public interface newSession<A> {
    Companion INSTANCE = new Companion();

    String show(A value);

    /** The same as show, as the nine- and eight-tuple copies call it. */
    default String format(A value) {
        return show(value);
    }

    /** The same Companion, under the name the eight- and nine-tuple copies read. */
    SessionHolder valueOf = new SessionHolder();

    final class SessionHolder {
        SessionHolder() {
        }

        public static <T> newSession<T> valueOf() {
            return Companion.forAny();
        }
    }

    final class Companion {
        Companion() {
        }

        public static <T> newSession<T> forAny() {
            return String::valueOf;
        }
    }
}
