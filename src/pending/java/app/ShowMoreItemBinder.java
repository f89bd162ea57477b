package app;

/**
 * Binds a show-more row. The position and item arguments are not used.
 */
public final class ShowMoreItemBinder implements ItemBindCallback {
    @Override
    public final void onItemBind(ItemLayoutBinding binding, int position, Object item) {
        ShowMoreHelper.bind(binding);
    }
}
