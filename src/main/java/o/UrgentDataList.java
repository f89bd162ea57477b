/*
 * Marker subtype of raw List, declaring no members of its own.
 */
package o;

import java.util.List;

public interface UrgentDataList extends List {
}
