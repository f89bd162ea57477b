package o;

/**
 * Holds a single shared instance behind a private constructor and has no other members.
 */
public final class ViewBindingAdapter$1 {
    public static final ViewBindingAdapter$1 INSTANCE = new ViewBindingAdapter$1();

    private ViewBindingAdapter$1() {
    }
}
