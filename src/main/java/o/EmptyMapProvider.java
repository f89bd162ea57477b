/*
 * Returns the shared immutable empty map from Collections as a raw Map.
 */
package o;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapProvider {

    public static Map emptyMap() {
        return Collections.emptyMap();
    }
}
