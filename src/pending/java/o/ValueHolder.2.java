/*
 * Keeps one ValueState in memory for suspend-style store and load calls. store casts its argument,
 * replaces the value and returns EmptyResult.INSTANCE. load returns the current value, which is
 * null before any store.
 */
package o;

public final class ValueHolder implements ExpandedMenuView {
    private ValueState value;

    @Override
    public Object store(Object obj, kotlin.coroutines.Continuation continuation) {
        return setValue((ValueState) obj);
    }

    @Override
    public Object load(kotlin.coroutines.Continuation continuation) {
        return this.value;
    }

    public Object setValue(ValueState newValue) {
        this.value = newValue;
        return EmptyResult.INSTANCE;
    }
}
