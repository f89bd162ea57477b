package o;

import java.io.IOException;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;

/**
 * A key/value attribute of a markup node; Instrument() is its key, valueOf() writes it as markup.
 */
public class reportBackStackChanged extends Attribute {
    public reportBackStackChanged(String key, String value) {
        super(key, value);
    }

    public String Instrument() {
        return getKey();
    }

    public void valueOf(Appendable accum, Document.OutputSettings settings) throws IOException {
        html(accum, settings);
    }
}
