package o;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared trigger that o.TriggerHandler fires once per delivered event; it counts its firings. */
public final class Trigger {
    private static final AtomicInteger FIRED = new AtomicInteger();

    private Trigger() {
    }

    public static void fire() {
        FIRED.incrementAndGet();
    }
}
