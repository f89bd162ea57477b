/*
 * Static collection helpers with Kotlin-style null checks. filterIsInstance collects the elements
 * of an iterable that are instances of a class into a new ArrayList by delegating to
 * filterIsInstanceTo, which appends matches to a caller-supplied collection and returns that
 * collection; reverse reverses a list in place.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class CollectionHelpers extends AutoCompleteTextViewBindingAdapter {
    public static final <R> List<R> filterIsInstance(Iterable<?> iterable, Class<R> cls) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(cls, "klass");
        return filterIsInstanceTo(iterable, new ArrayList(), cls);
    }

    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(Iterable<?> iterable, C c, Class<R> cls) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(c, "destination");
        Intrinsics.checkNotNullParameter(cls, "klass");
        for (Object obj : iterable) {
            // isInstance is false for null, so null elements are never copied, and matches keep
            // their source order.
            if (cls.isInstance(obj)) {
                c.add((R) obj);
            }
        }
        return c;
    }

    public static final <T> void reverse(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
