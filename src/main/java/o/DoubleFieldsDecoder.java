package o;

/**
 * Holds the priority a {@link TimedTask} gets when none is given: the non-blocking mode, 0
 * (kotlinx.coroutines' NonBlockingContext, of which TimedTask is the scheduler-task copy).
 */
public final class DoubleFieldsDecoder {
    public static final Priority DEFAULT = new Priority() {
        @Override
        public int getPriority() {
            return 0;
        }
    };

    private DoubleFieldsDecoder() {
    }
}
