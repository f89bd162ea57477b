package o;

/**
 * Pairs the binding variable id that a list row's view model goes into with the row's layout.
 */
public final class ItemBinding<T> {
    private final int variableId;
    private final int layoutRes;

    private ItemBinding(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    public int getVariableId() {
        return variableId;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<>(variableId, layoutRes);
    }
}
