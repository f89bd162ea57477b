package o;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;

/**
 * A markup node without children that holds one text value (valueOf) and its attributes
 * (MapInfo()). Instrument() is the node's name; the two write methods give its opening and closing
 * markup, and ah$a() the whole of it.
 */
public abstract class setVisibleRemovingFragment {
    String valueOf;
    private final List<reportBackStackChanged> attributes = new ArrayList<>();

    public abstract String Instrument();

    abstract void Instrument(Appendable accum, int depth, Document.OutputSettings settings) throws IOException;

    abstract void CampaignStorageManager$storage$2(Appendable accum, int depth, Document.OutputSettings settings) throws IOException;

    String values() {
        return valueOf;
    }

    public List<reportBackStackChanged> MapInfo() {
        return attributes;
    }

    public String ah$a() {
        StringBuilder accum = new StringBuilder();
        Document.OutputSettings settings = new Document.OutputSettings();
        try {
            Instrument(accum, 0, settings);
            CampaignStorageManager$storage$2(accum, 0, settings);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return accum.toString();
    }
}
