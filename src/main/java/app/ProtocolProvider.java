/*
 * Supplies a list of protocol names as strings through protocols().
 */
package app;

import java.util.List;

public interface ProtocolProvider {
    List<String> protocols();
}
