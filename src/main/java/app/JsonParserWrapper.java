/*
 * Wraps a doLoaderDestroy parser and passes both parse calls to it: one plain, and one that takes
 * a restoreAllState mapper. The parser is built with the flags value given at construction, or
 * with DEFAULT_SIZE when none is given.
 */
package app;

import net.minidev.json.parser.ParseException;

import o.doLoaderDestroy;
import o.restoreAllState;

public class JsonParserWrapper {
    private doLoaderDestroy parser;
    private int flags;
    // 1984 when the JSON_SMART_SIMPLE system property is set, otherwise -1.
    public static int DEFAULT_SIZE = System.getProperty("JSON_SMART_SIMPLE") != null ? 1984 : -1;

    /**
     * Builds the parser on the first parse call and keeps it. Flags are read only at that moment,
     * and every later call reuses the same instance.
     */
    private doLoaderDestroy getParser() {
        if (this.parser == null) {
            this.parser = new doLoaderDestroy(this.flags);
        }
        return this.parser;
    }

    public JsonParserWrapper() {
        this.flags = DEFAULT_SIZE;
    }

    public JsonParserWrapper(int flags) {
        this.flags = flags;
    }

    public Object parse(String jsonText) throws ParseException {
        return getParser().$values(jsonText);
    }

    public <T> T parse(String jsonText, restoreAllState<T> mapper) throws ParseException {
        return getParser().CampaignStorageManager$storage$2(jsonText, mapper);
    }
}
