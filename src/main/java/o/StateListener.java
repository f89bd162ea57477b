package o;

import java.util.List;

public interface StateListener {
    /**
     * Receives an id and a reason, while the other callbacks take no arguments.
     */
    default void apply(String id, String reason) {}

    default void start() {}
    default void update() {}

    default void reset() {}
    default void flush() {}
    default void release() {}

    /**
     * A survey screen's answer: the question's id and order, whether it was skipped, and the
     * answers given.
     */
    void onAnswer(String questionId, Integer order, Boolean skipped, List<String> answers);
}
