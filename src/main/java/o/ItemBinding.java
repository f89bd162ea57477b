package o;

/**
 * Pairs the binding variable id that a list row's view model goes into with the row's layout.
 * Built with fixed values ({@code of(variableId, layoutRes)}) or per item ({@code of(onItemBind)}:
 * before a row is bound, {@link #onItemBind} lets the callback {@code set} the pair for that item).
 */
public final class ItemBinding<T> {
    private int variableId;
    private int layoutRes;
    private final setAnimations.Instrument<T> onItemBind;

    private ItemBinding(int variableId, int layoutRes, setAnimations.Instrument<T> onItemBind) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        this.onItemBind = onItemBind;
    }

    public int getVariableId() {
        return variableId;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /** Sets the variable id and layout of the row being bound. */
    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    /** {@link #set}, under the name the chat window's row callback calls. */
    public ItemBinding<T> valueOf(int variableId, int layoutRes) {
        return set(variableId, layoutRes);
    }

    /** Asks the per-item callback (if any) for the pair of the item at this position. */
    public void onItemBind(int position, T item) {
        if (onItemBind != null) {
            onItemBind.onItemBind(this, position, item);
        }
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<>(variableId, layoutRes, null);
    }

    public static <T> ItemBinding<T> of(setAnimations.Instrument<T> onItemBind) {
        return new ItemBinding<>(0, 0, onItemBind);
    }
}
