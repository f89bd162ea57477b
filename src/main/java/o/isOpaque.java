package o;

/** A string step of o.StringTransformer, which makes one per call; the string passes as it is. */
public final class isOpaque {
    public String invoke(String value) {
        return value;
    }
}
