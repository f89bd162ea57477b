package app;

/** Makes the filter lists of the subscription builders. */
public final class FilterFactory {
    private FilterFactory() {
    }

    public static <T> Filters.Impl<T> newFilters() {
        return new Filters.Impl<>();
    }
}
