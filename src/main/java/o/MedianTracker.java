/*
 * Tracks a running median, mean and maximum of added longs. Zero values count toward the mean but
 * never enter the two heaps, so the median covers only non-zero values. A max-heap holds the lower
 * half and a min-heap holds the upper half. After each add, the upper heap holds either the same
 * number of values as the lower heap or one more.
 */
package o;

import java.util.PriorityQueue;
import java.util.Queue;

public class MedianTracker {
    private int count = 0;
    private double mean = 0.0;
    private long max = 0;
    private Queue<Long> upperHalf = new PriorityQueue(11, new AscendingLongComparator());
    private Queue<Long> lowerHalf = new PriorityQueue(11, new DescendingLongComparator());

    MedianTracker() {
    }

    public void add(long value) {
        if (value != 0) {
            if (this.upperHalf.size() == this.lowerHalf.size()) {
                this.lowerHalf.offer(Long.valueOf(value));
                this.upperHalf.offer(this.lowerHalf.poll());
            } else {
                this.upperHalf.offer(Long.valueOf(value));
                this.lowerHalf.offer(this.upperHalf.poll());
            }
        }
        int i = this.count + 1;
        this.count = i;
        if (i == 1) {
            this.mean = value;
        } else {
            // Running mean: the new value divided by n, plus the old mean scaled by (n-1)/n. With
            // a mean of 4 after one value, adding 8 gives 8/2 + 4/2 = 6.
            this.mean = (value / (double) i) + (this.mean / ((double) i / (i - 1)));
        }
        long currentMax = this.max;
        if (value > currentMax) {
            currentMax = value;
        }
        this.max = currentMax;
    }

    public double median() {
        if (this.upperHalf.size() == 0 && this.lowerHalf.size() == 0) {
            return 0.0;
        }
        // With equal halves, the two middle values are averaged in long arithmetic before widening
        // to double, so 3 and 4 give 3.0.
        return this.upperHalf.size() > this.lowerHalf.size() ? this.upperHalf.peek().longValue() : (this.upperHalf.peek().longValue() + this.lowerHalf.peek().longValue()) / 2;
    }

    public double mean() {
        return this.mean;
    }

    public long max() {
        return this.max;
    }
}
