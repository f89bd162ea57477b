package o;

import java.util.Map;

/** Glide's request headers (Headers) as the tree's LazyHeaders copy implements them: valueOf() is getHeaders(). */
public interface saveBitmap {
    Map<String, String> valueOf();
}
