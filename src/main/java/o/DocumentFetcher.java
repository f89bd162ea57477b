package o;

import org.jsoup.nodes.Document;

/** Fetches the page at a URL for a CSS selector, as DocumentLoader.load hands them over. */
public interface DocumentFetcher {
    Document fetch(String url, String selector);
}
