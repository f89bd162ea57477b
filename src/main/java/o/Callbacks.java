package o;

/**
 * Callback shapes of the no-op listeners: a ValueConsumer or Consumer takes a value (NoOpConsumer,
 * SampleTileConsumer ignore it), a Callback gets a result (NoOpCallback, NoOpRangeCallback ignore it).
 */
public final class Callbacks {
    private Callbacks() {
    }

    public interface ValueConsumer {
        void accept(Object value);
    }

    public interface Consumer {
        void accept(Object value);
    }

    public interface Callback {
        void onResult(Object value);
    }

    /** Handles a delivered {@link Event} (o.TriggerHandler). */
    public interface Handler {
        void handle(Event event);
    }
}
