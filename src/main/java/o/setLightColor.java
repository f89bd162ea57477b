package o;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.GeneratorBase;
import com.fasterxml.jackson.core.io.CharacterEscapes;

/**
 * The base of the jackson generator copy {@code BaseGeneratorDefaults} (jackson's
 * {@code JsonGeneratorImpl}): jackson's {@link GeneratorBase} under the copy's names.
 */
public abstract class setLightColor extends GeneratorBase {

    /** A generator with these {@link JsonGenerator.Feature} bits and no codec. */
    protected setLightColor(int features) {
        super(features, null);
    }

    /** Sets the character escapes: {@link JsonGenerator#setCharacterEscapes}. */
    public JsonGenerator valueOf(CharacterEscapes escapes) {
        return setCharacterEscapes(escapes);
    }

    /** A generator call that gives the generator back; the copy gives itself. */
    public abstract JsonGenerator $values();
}
