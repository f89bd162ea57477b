/*
 * Stands in for the PhonePe SDK's analytics event (its obfuscated rmqfk.qwsnv_2; the SDK is not
 * served): a named event with string values; $values adds one and returns the event.
 */
package rmqfk;

import java.util.LinkedHashMap;
import java.util.Map;

public class qwsnv_2 {
    public final String name;
    public final Map<String, String> values = new LinkedHashMap<>();

    public qwsnv_2(String name) {
        this.name = name;
    }

    public qwsnv_2 $values(String key, String value) {
        values.put(key, value);
        return this;
    }
}
