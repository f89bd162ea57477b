package o;

public interface StateListener {
    /**
     * Receives an id and a reason, while the other callbacks take no arguments.
     */
    void apply(String id, String reason);

    void start();
    void update();

    void reset();
    void flush();
    void release();
}
