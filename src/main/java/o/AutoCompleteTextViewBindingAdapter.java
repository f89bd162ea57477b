package o;

/**
 * Base of {@link CollectionHelpers} (the collection extensions: filterIsInstance, reverse, ...),
 * as Kotlin's collection facades extend one another; its callers use no member of it.
 */
public class AutoCompleteTextViewBindingAdapter {
}
