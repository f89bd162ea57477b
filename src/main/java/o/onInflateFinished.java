package o;

/** Reads a JSON node as an object or an array node (null when it is not one). */
public final class onInflateFinished {
    private onInflateFinished() {
    }

    public static getSharedElementEnterTransition valueOf(getExitTransitionCallback node) {
        return node instanceof getSharedElementEnterTransition ? (getSharedElementEnterTransition) node : null;
    }

    public static callStartTransitionListener $values(getExitTransitionCallback node) {
        return node instanceof callStartTransitionListener ? (callStartTransitionListener) node : null;
    }
}
