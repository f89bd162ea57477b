/*
 * Declares a setReplaceAll subtype that exposes a CancellationException through getInfo.
 */
package o;

import java.util.concurrent.CancellationException;

public interface createSpan extends setReplaceAll {
    CancellationException getInfo();
}
