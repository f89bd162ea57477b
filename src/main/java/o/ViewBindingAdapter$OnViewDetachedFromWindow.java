package o;

/**
 * Holds a single shared instance behind a private constructor and has no other members.
 */
public final class ViewBindingAdapter$OnViewDetachedFromWindow {
    public static final ViewBindingAdapter$OnViewDetachedFromWindow INSTANCE = new ViewBindingAdapter$OnViewDetachedFromWindow();

    private ViewBindingAdapter$OnViewDetachedFromWindow() {
    }
}
