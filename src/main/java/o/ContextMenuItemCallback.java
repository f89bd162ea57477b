/*
 * Event holding an info value and a ResolvedInfo; dispatch casts the receiver to InfoListener and
 * hands it, with the ResolvedInfo, to InfoDispatcher.access$7000.
 */
package o;

public final class ContextMenuItemCallback implements ListenerNotifier.Event {
    public final InfoListener.Info info;
    public final ResolvedInfo resolveInfo;

    public ContextMenuItemCallback(InfoListener.Info getInfo, ResolvedInfo resolveInfo) {
        this.info = getInfo;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public final void dispatch(Object obj) {
        InfoDispatcher.access$7000(this.resolveInfo, (InfoListener) obj);
    }
}
