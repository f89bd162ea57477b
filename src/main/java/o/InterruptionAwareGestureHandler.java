package o;

/**
 * A gesture handler that may refuse to be interrupted: while it disallows interruption, the
 * handlers it meets are cancelled by it.
 */
public interface InterruptionAwareGestureHandler {
    boolean disallowsInterruption();
}
