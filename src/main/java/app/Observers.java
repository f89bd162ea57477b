package app;

/** Observer shapes; an Observer is what a receiver is created for (ContentReceiver keeps none). */
public final class Observers {
    private Observers() {
    }

    public interface Observer {
    }
}
