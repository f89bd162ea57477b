package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/** Kotlin's {@code probeCoroutineSuspended} under the name o.SafeContinuationImpl calls; handed to the stdlib. */
final class SuspendProbes {
    private SuspendProbes() {
    }

    static void onSuspended(Continuation<?> continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }
}
