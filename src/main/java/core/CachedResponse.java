package core;

/** The last init answer the engagement SDK kept (its body as JSON text). */
public class CachedResponse {
    public final String body;

    public CachedResponse(String body) {
        this.body = body;
    }
}
