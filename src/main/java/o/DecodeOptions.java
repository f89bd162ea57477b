/*
 * Immutable set of decode settings made of a Charset, an int limit and an enabled flag. The
 * constructor fixes them, the getters expose them, and the values passed in are not checked.
 */
package o;

import java.nio.charset.Charset;

public class DecodeOptions {
    private final Charset charset;
    private final int limit;

    public Charset getCharset() {
        return this.charset;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    private final boolean enabled;

    public DecodeOptions(Charset charset, int limit, boolean enabled) {
        this.charset = charset;
        this.limit = limit;
        this.enabled = enabled;
    }
}
