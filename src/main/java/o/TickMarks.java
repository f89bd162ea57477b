/*
 * Consumer whose constructor and accept both ignore their arguments.
 */
package o;

public final class TickMarks
        implements Callbacks.Consumer {
    public TickMarks(Sources.Source loadPolicy, Icon iDownloadedPlayerBundle) {

    }
    @Override
    public final void accept(Object object) {
    }
}
