/*
 * Writes PatchPath values as JSON strings of their toString form. serialize casts its argument to
 * PatchPath, so it only fits registrations for PatchPath, as in PatchList.toString.
 */
package so.plotline.insights.JsonPatch.gson;

import java.lang.reflect.Type;

import internal.JsonStringValue;
import internal.JsonValue;
import internal.JsonValueSerializer;
import internal.PatchPath;
import internal.SerializationContext;

public class PatchSerializer implements JsonValueSerializer {

    public JsonValue toJsonElement(PatchPath path) {
        return new JsonStringValue(path.toString());
    }

    @Override
    public JsonValue serialize(Object src, Type type, SerializationContext jsonSerializationContext) {
        return toJsonElement((PatchPath) src);
    }
}
