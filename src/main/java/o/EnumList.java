/*
 * List of enum constants that also takes on the getParentFile contract.
 */
package o;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, getParentFile {
}
