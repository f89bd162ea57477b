package o;

/** What runs SQL in transactions; a {@code WindowCompat} driver reports its current and pending {@link State}. */
public interface ViewPropertyAnimatorCompat$Api18Impl {
    /** One transaction of a driver. */
    interface State {
    }
}
