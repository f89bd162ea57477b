/*
 * Element subclass whose overrides of CampaignStorageManager$storage$2 and Instrument have empty
 * bodies, so calls to them append nothing to the given Appendable and throw nothing.
 */
package o;

import java.io.IOException;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.ElementAccess.Element;
import org.jsoup.parser.Tag;

public class SilentElement extends Element {
    public SilentElement(Tag tag, String baseUri, Attributes attributes) {
        super(tag, baseUri, attributes);
    }

    @Override
    public void CampaignStorageManager$storage$2(Appendable appendable, int i, Document.OutputSettings settings) throws IOException {
    }

    @Override
    public void Instrument(Appendable appendable, int i, Document.OutputSettings settings) throws IOException {
    }
}
