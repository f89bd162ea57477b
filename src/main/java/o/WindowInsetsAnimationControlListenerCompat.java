/*
 * Stores per-handler gesture relations read from a config map. configure saves the int arrays
 * under "waitFor" and "simultaneousHandlers", keyed by the handler's getMapValues result. The
 * query methods look up the asking handler and scan its array for the other handler's value.
 * Relations are one-directional: only the configured handler consults its list, and
 * shouldBeWaitedForBy always answers false. Cancellation instead depends on whether the other
 * handler is an InterruptionAwareGestureHandler.
 */
package o;

import android.util.SparseArray;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.swmansion.gesturehandler.core.GestureHandler;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsAnimationControlListenerCompat implements WindowInsetsAnimationCompat$Callback$DispatchMode {
    private final SparseArray<int[]> simultaneousHandlers = new SparseArray<>();
    private final SparseArray<int[]> waitForHandlers = new SparseArray<>();

    /**
     * Copies a config array into an int array; callers check hasKey first, and checkNotNull throws
     * if getArray returns null.
     */
    private static int[] readIntArray(ReadableMap readableMap, String key) {
        ReadableArray array = readableMap.getArray(key);
        Intrinsics.checkNotNull(array);
        int size = array.size();
        int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = array.getInt(i);
        }
        return iArr;
    }

    /**
     * Removes both relation lists stored for the key; SparseArray.remove ignores keys that are
     * absent.
     */
    public final void dropHandler(int i) {
        this.waitForHandlers.remove(i);
        this.simultaneousHandlers.remove(i);
    }

    public final void configure(GestureHandler<?> gestureHandler, ReadableMap readableMap) {
        Intrinsics.checkNotNullParameter(gestureHandler, "handler");
        Intrinsics.checkNotNullParameter(readableMap, "config");
        // Passes this object to the handler before any relations are stored.
        gestureHandler.valueOf(this);
        // A missing key leaves any array stored by an earlier configure in place, and a present
        // key replaces it. For example, waitFor [5, 9] makes shouldWaitFor true for other handlers
        // whose getMapValues is 5 or 9.
        if (readableMap.hasKey("waitFor")) {
            int[] waitFor = readIntArray(readableMap, "waitFor");
            this.waitForHandlers.put(gestureHandler.getMapValues(), waitFor);
        }
        if (readableMap.hasKey("simultaneousHandlers")) {
            int[] simultaneous = readIntArray(readableMap, "simultaneousHandlers");
            this.simultaneousHandlers.put(gestureHandler.getMapValues(), simultaneous);
        }
    }

    @Override
    public boolean shouldWaitFor(GestureHandler<?> handler, GestureHandler<?> otherHandler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        // Linear scan of the configured array; a handler with no entry waits for nothing.
        int[] iArr = this.waitForHandlers.get(handler.getMapValues());
        if (iArr != null) {
            for (int i : iArr) {
                if (i == otherHandler.getMapValues()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean shouldBeCancelledBy(GestureHandler<?> handler, GestureHandler<?> otherHandler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        // Only handlers of that type can cancel, and the first argument is never consulted.
        if (otherHandler instanceof InterruptionAwareGestureHandler) {
            return ((InterruptionAwareGestureHandler) otherHandler).disallowsInterruption();
        }
        return false;
    }

    @Override
    public boolean shouldRunSimultaneously(GestureHandler<?> handler, GestureHandler<?> otherHandler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        // Same lookup as shouldWaitFor, but on the simultaneous list.
        int[] iArr = this.simultaneousHandlers.get(handler.getMapValues());
        if (iArr != null) {
            for (int i : iArr) {
                if (i == otherHandler.getMapValues()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void clear() {
        this.waitForHandlers.clear();
        this.simultaneousHandlers.clear();
    }

    @Override
    public boolean shouldBeWaitedForBy(GestureHandler<?> handler, GestureHandler<?> otherHandler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(otherHandler, "otherHandler");
        // Always false after the null checks, so waiting is decided only from the waiting
        // handler's own list.
        return false;
    }
}
