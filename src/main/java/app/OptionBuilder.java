/*
 * Fluent option setters; each returns a builder and may throw IOException.
 */
package app;

import java.io.IOException;

public interface OptionBuilder {
    OptionBuilder withEnabled(boolean enabled) throws IOException;

    OptionBuilder withTag(String tag) throws IOException;
}
