/*
 * Factory that ignores the given JsonGenerator and returns a new GeneratorWrapper with no fields.
 */
package o;

import com.fasterxml.jackson.core.JsonGenerator;

public class GeneratorWrapper {
    private GeneratorWrapper() {
    }

    public static GeneratorWrapper create(JsonGenerator jsonGenerator) {
        return new GeneratorWrapper();
    }
}
