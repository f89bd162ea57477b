/*
 * Builds ValueSupplier instances that return one fixed value captured at creation, and provides a
 * shared FALSE supplier.
 */
package app;

public class ValueSuppliers {
    public static final ValueSupplier<Boolean> FALSE = of(false);

    public static <T> ValueSupplier<T> of(final T value) {
        return new ValueSupplier<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
