/*
 * Stands in for Login with Amazon's bundle keys (a sign-in service, not served): the key under which
 * a future's outcome is put in its result bundle.
 */
package unnamed;

public final class BundleKeys {
    private BundleKeys() {
    }

    public enum Key {
        FUTURE("future");

        public final String value;

        Key(String value) {
            this.value = value;
        }
    }
}
