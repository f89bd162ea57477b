/*
 * Counts events and permits more only while enabled and under a limit. A new or reset limiter is
 * disabled, with limit 4 and count 0.
 */
package o;

public class RateLimiter {
    private int count;
    private boolean enabled;
    private int limit;

    public RateLimiter() {
        this.reset();
    }

    public void reset() {
        this.enabled = false;
        this.limit = 4;
        this.resetCount();
    }

    public void resetCount() {
        this.count = 0;
    }

    public void setEnabled(boolean enabled2) {
        this.enabled = enabled2;
    }

    /**
     * For example, once enabled, four increments make this false until resetCount or reset.
     */
    public boolean isAllowed() {
        return this.enabled && this.count < this.limit;
    }

    /**
     * Increments without checking the limit; callers consult isAllowed separately.
     */
    public void increment() {
        ++this.count;
    }
}
