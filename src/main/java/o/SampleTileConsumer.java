/*
 * A Callbacks.Consumer that keeps no state; accept returns without acting on its value.
 */
package o;

public final class SampleTileConsumer implements Callbacks.Consumer {

    public SampleTileConsumer(TileSources.Source source, PopupCallback callback ) {

    }

    @Override
    public final void accept( Object value) {
    }
}
