package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionHelpers extends AutoCompleteTextViewBindingAdapter {
    public static final <R> List<R> filterIsInstance(Iterable<?> iterable, Class<R> cls) {
        ViewStubBindingAdapter.Instrument(iterable, "<this>");
        ViewStubBindingAdapter.Instrument(cls, "klass");
        return (List) filterIsInstanceTo(iterable, new ArrayList(), cls);
    }

    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(Iterable<?> iterable, C c, Class<R> cls) {
        ViewStubBindingAdapter.Instrument(iterable, "<this>");
        ViewStubBindingAdapter.Instrument((Object) c, "destination");
        ViewStubBindingAdapter.Instrument(cls, "klass");
        for (Object obj : iterable) {
            // Class.isInstance is false for null, so null elements are never copied; matches keep
            // iteration order.
            if (cls.isInstance(obj)) {
                c.add((R) obj);
            }
        }
        // Returns the same destination that was passed in, with matches appended after its
        // existing contents.
        return c;
    }

    public static final <T> void reverse(List<T> list) {
        ViewStubBindingAdapter.Instrument(list, "<this>");
        // Reverses in place; a list that does not support set throws
        // UnsupportedOperationException.
        Collections.reverse(list);
    }
}
