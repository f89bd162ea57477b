package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MedianTrackerTest {
    @Test
    public void medianLeavesOutZeroesWhichStillCountTowardMeanAndMax() {
        MedianTracker tracker = new MedianTracker();
        for (long value : new long[] {5, 0, 1, 9}) {
            tracker.add(value);
        }
        assertEquals(5.0, tracker.median(), 0.0);
        assertEquals(3.75, tracker.mean(), 1e-9);
        assertEquals(9, tracker.max());
    }
}
