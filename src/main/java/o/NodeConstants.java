package o;

/**
 * The shared default reader of nested JSON objects and arrays (json-smart's {@code JsonReader.DEFAULT}):
 * objects become {@code JSONObject}, arrays {@code JSONArray}.
 */
public final class NodeConstants {
    public static final restoreAllState<dispatchOptionsItemSelected> invoke =
            new JsonContainerFactory<dispatchOptionsItemSelected>(null);

    private NodeConstants() {
    }
}
