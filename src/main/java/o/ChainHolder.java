/*
 * Declares a holder that exposes a Chain, plus a no-argument factory that creates holders.
 */
package o;

@InterfaceMarker
public interface ChainHolder {

    Chain chain();

    interface Factory {
        ChainHolder create();
    }
}
