package app;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Kotlin's CoroutineStackFrame (a coroutine's frame for debugging and stack-trace recovery) under the name
 * app.ResumingContinuation implements: its caller frame is given as a CoroutineFrame.
 */
public interface CoroutineFrame extends CoroutineStackFrame {
    @Override
    CoroutineFrame getCallerFrame();
}
