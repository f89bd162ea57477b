package app;

/**
 * Nests Holder, a small wrapper that keeps one String given at construction and returns it from
 * getValue.
 */
public interface StringHolders {

    public static final class Holder {
        private final String value;

        public Holder(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
