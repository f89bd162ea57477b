package o;

/**
 * Kotlin's DefaultConstructorMarker under the name the tree calls: the unused last argument of a
 * constructor that fills in default values.
 */
public final class ViewGroupBindingAdapter$1 {
    private ViewGroupBindingAdapter$1() {
    }
}
