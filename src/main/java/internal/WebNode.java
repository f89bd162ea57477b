package internal;

/** A flow node shown as a web page: its source is either a whole HTML document or a URL. */
public class WebNode {
    public String source;

    public WebNode(String source) {
        this.source = source;
    }
}
