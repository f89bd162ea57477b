package o;

/**
 * {@link RestorerRegistry}'s reader of untyped JSON (json-smart's {@code DefaultMapper}): objects become
 * {@code JSONObject}, arrays {@code JSONArray}, as {@link JsonContainerFactory} builds them.
 */
public class DefaultRestorer<T> extends JsonContainerFactory<T> {
    public DefaultRestorer(RestorerRegistry registry) {
        super(null);
    }
}
