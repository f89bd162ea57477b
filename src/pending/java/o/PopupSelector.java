package o;

public final class PopupSelector
        extends SelectorBase {
    private final Provider provider;

    /**
     * Accepts only a playlist whose count and depth are both exactly 1; the guards run after the
     * superclass constructor has already taken it.
     */
    public PopupSelector(Playlist abstractPlaylist, Provider playerState) {
        super(abstractPlaylist);
        Guards.require(abstractPlaylist.getCount() == 1);
        Guards.require(abstractPlaylist.getDepth() == 1);
        this.provider = playerState;
    }

    @Override
    public final Playlist.Entry select(int index, Playlist.Entry selectable, boolean flag) {
        // The delegate sees the entry before it is dispatched with the resolved timeout and the
        // provider.
        this.delegate.select(index, selectable, flag);
        // An unset entry timeout falls back to the provider's default.
        long timeout = selectable.timeout == -9223372036854775807L ? this.provider.defaultTimeout : selectable.timeout;
        selectable.dispatch(selectable.item, selectable.parent, selectable.anchor, timeout, selectable.getCount(), this.provider, selectable.count);
        return selectable;
    }
}
