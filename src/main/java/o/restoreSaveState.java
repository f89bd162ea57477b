package o;

import net.minidev.json.writer.JsonReader;

/**
 * json-smart's registry of readers by type ({@code net.minidev.json.writer.JsonReader}) under the name
 * its renamed copies call: {@code valueOf} registers the reader of a type.
 */
public class restoreSaveState extends JsonReader {
    public <T> void valueOf(Class<T> type, restoreAllState<T> reader) {
        registerReader(type, reader);
    }
}
