/*
 * Wraps one non-null string, rejected on null by Checks.valueNotNull, so that equality and hashing
 * follow the wrapped string.
 */
package app;

public final class ImageUrlString {
    private final String value;

    public ImageUrlString(String value) {
        Checks.valueNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another ImageUrlString with an equal value
        // matches.
        if (this != obj) {
            if (!(obj instanceof ImageUrlString)) {
                return false;
            }
            if (!Checks.areEqual(this.value, ((ImageUrlString) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Image_Url_String_(value=" + this.value + ')';
    }
}
