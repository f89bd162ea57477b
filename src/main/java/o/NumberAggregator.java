package o;

/**
 * Folds a run of numbers into one result. The aggregators name the two steps differently
 * (accumulate/compute or aggregate/result); each overrides one name of each pair, and the other reaches it.
 */
public abstract class NumberAggregator {
    protected void accumulate(Number value) {
        aggregate(value);
    }

    protected void aggregate(Number value) {
        accumulate(value);
    }

    protected Number compute() {
        return result();
    }

    protected Number result() {
        return compute();
    }
}
