/*
 * Reads a JSON Patch array (objects with op, path, and value or from) into an ordered list of
 * operation objects. It can also write the list back to JSON and apply it to a JSON value. parse
 * fills the list, toString serializes it with paths as strings, and apply runs the operations in
 * list order on a re-parsed copy through a PatchTarget.
 */
package so.plotline.insights.JsonPatch;

import java.util.LinkedList;

import internal.AddOperation;
import internal.JsonConverterBuilder;
import internal.JsonParsing;
import internal.JsonValue;
import internal.MoveOperation;
import internal.PatchOperation;
import internal.PatchPath;
import internal.PatchTarget;
import internal.RemoveOperation;
import internal.ReplaceOperation;
import so.plotline.insights.JsonPatch.gson.PatchSerializer;

public class PatchList extends LinkedList<PatchOperation> {
    public static PatchList parse(String patchString) {
        try {
            PatchList patchList = new PatchList();
            JsonValue patchJson = JsonParsing.parse(patchString);
            // The root must be a JSON array, and each element must have string op and path fields;
            // otherwise an exception ends parsing.
            for (JsonValue operationJson : patchJson.asArray()) {
                String op = operationJson.asObject().getPrimitive("op").asString();
                PatchPath path = new PatchPath(operationJson.asObject().getPrimitive("path").asString());
                // Any op not listed here, such as copy or test, is skipped silently, so the result
                // can hold fewer operations than the input.
                switch (op) {
                    case "replace":
                        JsonValue replaceValue = operationJson.asObject().get("value");
                        patchList.add(new ReplaceOperation(path, replaceValue));
                        break;
                    case "add":
                        JsonValue addValue = operationJson.asObject().get("value");
                        patchList.add(new AddOperation(path, addValue));
                        break;
                    case "move":
                        // For move, from is the source and path the destination, so they are
                        // passed in that order.
                        PatchPath fromValue = new PatchPath(operationJson.asObject().getPrimitive("from").asString());
                        patchList.add(new MoveOperation(fromValue, path));
                        break;
                    case "remove":
                        patchList.add(new RemoveOperation(path));
                        break;
                }
            }
            return patchList;
        } catch (Exception e) {
            // Any failure, including malformed JSON or a missing field, yields null rather than a
            // partial list.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        JsonConverterBuilder builder = new JsonConverterBuilder();
        // Registering PatchSerializer makes each PatchPath appear as its string form in the
        // output.
        builder.registerSerializer(PatchPath.class, new PatchSerializer());
        return builder.build().toJson(this);
    }

    public JsonValue apply(JsonValue target) {
        // Re-parse the target so the operations work on a copy
        JsonValue clonedTarget = JsonParsing.parse(target.toString());
        PatchTarget object = new PatchTarget(clonedTarget);
        // Operations run in list order, so each one sees the changes made by those before it.
        for (PatchOperation operation : this) {
            operation.applyTo(object);
        }
        return object.getValue();
    }
}
