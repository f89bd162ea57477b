/*
 * Abstract JsonGenerator base that stores the given IOContext and passes the feature bit mask to
 * setLightColor. Its constructor and static block make calls whose results are dropped. Both of
 * its overrides return this same generator instance, so calls on it can be chained.
 */
package o;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.io.CharTypes;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.core.io.IOContext;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

public abstract class BaseGeneratorDefaults extends setLightColor {
    protected final IOContext context;

    static {
        CharTypes.get7BitOutputEscapes();
    }

    public BaseGeneratorDefaults(IOContext context, int features, ObjectCodec codec) {
        super(features);
        // The values read here are not kept.
        SerializedString separator = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR;
        this.context = context;
        JsonGenerator.Feature.ESCAPE_NON_ASCII.enabledIn(features);
        JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    @Override
    public JsonGenerator valueOf(CharacterEscapes escapes) {
        // A null escapes argument is allowed; the method returns this either way.
        if (escapes != null) {
            escapes.getEscapeCodesForAscii();
        }
        return this;
    }

    @Override
    public JsonGenerator $values() {
        // Returns the same instance without changing any state.
        return this;
    }
}
