package o;

import net.minidev.json.parser.JSONParser;
import net.minidev.json.parser.ParseException;

/**
 * json-smart's string parser under the name and members {@code app.JsonParserWrapper} calls: {@code
 * $values} parses a text to json-smart's containers, {@code CampaignStorageManager$storage$2} through a
 * given reader; the mode flags are json-smart's.
 */
public class doLoaderDestroy {
    private final JSONParser parser;

    public doLoaderDestroy(int permissiveMode) {
        this.parser = new JSONParser(permissiveMode);
    }

    public Object $values(String text) throws ParseException {
        return parser.parse(text);
    }

    public <T> T CampaignStorageManager$storage$2(String text, restoreAllState<T> reader) throws ParseException {
        return parser.parse(text, reader);
    }
}
