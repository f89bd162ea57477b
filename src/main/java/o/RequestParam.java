package o;

/** One parameter of an {@link RequestConfig}: its key and value as the JSON gives them. */
public final class RequestParam {
    public String key;
    public String value;
}
