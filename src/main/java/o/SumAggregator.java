/*
 * Keeps a running double total of each accumulated Number and returns it from compute, or 0.0 when
 * none were added.
 */
package o;

public class SumAggregator extends NumberAggregator {
    private Double sum;

    public SumAggregator() {
        this.sum = Double.valueOf(0.0d);
    }

    @Override
    protected void accumulate(Number value) {
        this.sum = Double.valueOf(this.sum.doubleValue() + value.doubleValue());
    }

    @Override
    protected Number compute() {
        return this.sum;
    }
}
