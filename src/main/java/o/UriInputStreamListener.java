/*
 * Listener that calls DrawableLoader.reset each time onEvent is invoked.
 */
package o;

public final class UriInputStreamListener
implements ParcelingEvents.Listener {
    @Override
    public void onEvent() {
        DrawableLoader.reset();
    }
}
