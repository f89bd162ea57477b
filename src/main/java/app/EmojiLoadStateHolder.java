package app;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopKt;

public final class EmojiLoadStateHolder {
    public static final EmojiLoadStateHolder INSTANCE = new EmojiLoadStateHolder();

    private static final ThreadLocal<EventLoop> threadLocalState = new ThreadLocal<>();

    private EmojiLoadStateHolder() {
    }

    /** Get State for Current Thread */
    public static EventLoop get() {
        // Each thread lazily gets its own state from the factory on first use. States are never
        // shared between threads.
        ThreadLocal<EventLoop> local = threadLocalState;
        EventLoop state = local.get();
        if (state == null) {
            EventLoop created = EventLoopKt.createEventLoop();
            local.set(created);
            state = created;
        }
        return state;
    }

    /** Get State for Current Thread w/o Lazy Creation */
    public static EventLoop peek() {
        // Returns null if this thread has not called get or set, or after clear.
        return threadLocalState.get();
    }

    /** Clears the state of the current thread. */
    public static void clear() {
        // The next get on this thread creates a fresh state.
        threadLocalState.set(null);
    }

    /** Sets the state of the current thread. */
    public static void set(EventLoop state) {
        threadLocalState.set(state);
    }
}
