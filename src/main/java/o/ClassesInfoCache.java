package o;

import java.util.HashMap;
import java.util.Map;

/** The engagement SDK's cache of classes it has looked at, by name. */
public class ClassesInfoCache {
    public final Map<String, Object> entries = new HashMap<>();
}
