package o;

/**
 * Written for the chat lists (not in the first commit): holds the per-item row callback of
 * {@link ItemBinding} under the name its callers import ({@code setAnimations.Instrument}).
 */
public final class setAnimations {
    private setAnimations() {
    }

    /** Sets, through {@link ItemBinding#set}, the variable id and layout of the item at a position. */
    public interface Instrument<T> {
        void onItemBind(ItemBinding<T> itemBinding, int position, T item);
    }
}
