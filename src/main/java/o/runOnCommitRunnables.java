package o;

/**
 * kotlinx.serialization's {@code GeneratedSerializer} under the name the tree's copies use;
 * {@code values.invoke()} is its default {@code typeParametersSerializers()}, an empty array.
 */
public interface runOnCommitRunnables extends readInt {
    readInt<?>[] childSerializers();

    readInt<?>[] typeParametersSerializers();

    final class values {
        private static final readInt<?>[] EMPTY = new readInt<?>[0];

        private values() {
        }

        public static readInt<?>[] invoke() {
            return EMPTY;
        }
    }
}
