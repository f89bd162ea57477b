package o;

/**
 * What a task works on: it is prepared, given a value, then finished (PendingIntentTask runs these in turn).
 */
public interface TaskOwner {
    void prepare();

    void setValue(Object value);

    void finish();

    static void prepare(TaskOwner owner) {
        owner.prepare();
    }

    static void setValue(TaskOwner owner, Object value) {
        owner.setValue(value);
    }

    static void finish(TaskOwner owner) {
        owner.finish();
    }
}
