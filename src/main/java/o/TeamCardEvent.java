/*
 * An event that exports its fields as a string-keyed map through toMap.
 */
package o;

import java.util.Map;

public interface TeamCardEvent {
    Map<String, Object> toMap();
}
