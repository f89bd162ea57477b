/*
 * Tracks the largest value seen as a Double. With no elements the result stays negative infinity,
 * and a NaN input never replaces it.
 */
package o;

public class MaxAggregator extends NumberAggregator {
    private Double maxValue = Double.NEGATIVE_INFINITY;

    @Override
    protected void aggregate(Number lastElement) {
        if (this.maxValue.doubleValue() < lastElement.doubleValue()) {
            this.maxValue = lastElement.doubleValue();
        }
    }

    @Override
    protected Number result() {
        return this.maxValue;
    }
}
