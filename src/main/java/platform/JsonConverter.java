package platform;

import java.util.Map;

/**
 * The callbacks that its implementations in this package override.
 */
public interface JsonConverter {
    Map<String, Object> fromJson(String string);

    String toJson(Map<String, Object> map);
}
