package org.jsoup.nodes;

import org.jsoup.parser.Tag;

import java.io.IOException;

/**
 * Opens jsoup's package-private {@code Element.outerHtmlHead}/{@code outerHtmlTail} (1.17.2) to the
 * waiting element copy {@code o.SilentElement}, which overrides them under the names
 * {@code Instrument} (head) and {@code CampaignStorageManager$storage$2} (tail), as the first
 * commit's {@code o.XmlDeclaration} names them too. Sits in jsoup's own package so that it can
 * override them; the nested class keeps the name the copy extends and is jsoup's element itself:
 * by default both hand straight back to jsoup's own output.
 */
public final class ElementAccess {

    private ElementAccess() {
    }

    public static class Element extends org.jsoup.nodes.Element {

        public Element(Tag tag, String baseUri, Attributes attributes) {
            super(tag, baseUri, attributes);
        }

        @Override
        void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
            Instrument(accum, depth, out);
        }

        @Override
        void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
            CampaignStorageManager$storage$2(accum, depth, out);
        }

        public void Instrument(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
            super.outerHtmlHead(accum, depth, out);
        }

        public void CampaignStorageManager$storage$2(Appendable accum, int depth, Document.OutputSettings out)
                throws IOException {
            super.outerHtmlTail(accum, depth, out);
        }
    }
}
