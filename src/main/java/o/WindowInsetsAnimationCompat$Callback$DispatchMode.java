package o;

import com.swmansion.gesturehandler.core.GestureHandler;

/**
 * The gesture handlers' interaction controller: tells, for a pair of handlers, whether one waits
 * for the other, is waited for by it, runs beside it or is cancelled by it.
 */
public interface WindowInsetsAnimationCompat$Callback$DispatchMode {
    boolean shouldWaitFor(GestureHandler<?> handler, GestureHandler<?> otherHandler);

    boolean shouldBeWaitedForBy(GestureHandler<?> handler, GestureHandler<?> otherHandler);

    boolean shouldRunSimultaneously(GestureHandler<?> handler, GestureHandler<?> otherHandler);

    boolean shouldBeCancelledBy(GestureHandler<?> handler, GestureHandler<?> otherHandler);
}
