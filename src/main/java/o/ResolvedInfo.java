package o;

/**
 * The answer for an InfoListener.Info request, as ContextMenuItemCallback carries it.
 */
public class ResolvedInfo {
    public final InfoListener.Info info;

    public ResolvedInfo(InfoListener.Info info) {
        this.info = info;
    }
}
