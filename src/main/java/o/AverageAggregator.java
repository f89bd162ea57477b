/*
 * Averages accumulated Numbers as doubles by keeping a running sum and count; for example, 2 and 4
 * give 6 / 2 = 3.0.
 */
package o;

public class AverageAggregator extends NumberAggregator {
    private Double count;
    private Double sum;

    public AverageAggregator() {
        this.count = Double.valueOf(0.0d);
        this.sum = Double.valueOf(0.0d);
    }

    @Override
    protected void accumulate(Number value) {
        this.count = Double.valueOf(this.count.doubleValue() + 1.0d);
        this.sum = Double.valueOf(this.sum.doubleValue() + value.doubleValue());
    }

    @Override
    protected Number compute() {
        // With no values accumulated, 0.0 is returned instead of dividing by zero, which would
        // give NaN.
        if (this.count.doubleValue() == 0.0d) {
            return 0.0d;
        }
        return Double.valueOf(this.sum.doubleValue() / this.count.doubleValue());
    }
}
