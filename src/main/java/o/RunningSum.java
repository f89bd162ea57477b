package o;

public class RunningSum {
    private float total;
    private int count;

    public void add(float amount) {
        this.total += amount;
        this.count++;
        // halve both values before the counter overflows
        if (this.count == Integer.MAX_VALUE) {
            // Halving both keeps total/count nearly unchanged, for example 10/4 becomes 5/2.
            this.total /= 2.0f;
            this.count /= 2;
        }
    }
}
