/*
 * Thin jsoup helpers: load passes a URL and selector to the given DocumentFetcher, and connect
 * only creates a jsoup Connection without sending a request.
 */
package o;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

public class DocumentLoader {

    public static Document load(String url, String selector, DocumentFetcher fetcher) {
        return fetcher.fetch(url, selector);
    }

    public static Connection connect(String url) {
        return org.jsoup.Jsoup.connect(url);
    }

}
