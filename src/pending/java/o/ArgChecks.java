package o;

public final class ArgChecks {
    public static final void checkFrame(RatingBarBindingAdapter<?> ratingBarBindingAdapter) {
        ViewStubBindingAdapter.Instrument(ratingBarBindingAdapter, "frame");
    }

    /**
     * Runs the same check as checkFrame under the label "completion", then returns the argument as
     * T. The cast is unchecked and changes only the static type.
     */
    public static final <T> RatingBarBindingAdapter<T> checkCompletion(RatingBarBindingAdapter<? super T> ratingBarBindingAdapter) {
        ViewStubBindingAdapter.Instrument(ratingBarBindingAdapter, "completion");
        return (RatingBarBindingAdapter<T>) ratingBarBindingAdapter;
    }

    /**
     * Behaves exactly like checkFrame.
     */
    public static final void requireFrame(RatingBarBindingAdapter<?> ratingBarBindingAdapter) {
        ViewStubBindingAdapter.Instrument(ratingBarBindingAdapter, "frame");
    }
}
