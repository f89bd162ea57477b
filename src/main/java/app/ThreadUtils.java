package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a Thread that runs block, configured from optional settings; the $default variant fills
 * in defaults from a bit mask before calling createThread.
 */
public final class ThreadUtils {
    // Uses the default for every argument whose bit is set in mask.
    public static Thread createThread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Block block, int mask) {
        // Bits: 1 start, 2 isDaemon, 4 contextClassLoader, 8 name, 16 priority; for example, mask
        // 24 resets name to null and priority to -1 and keeps the passed start, isDaemon and
        // loader.
        if ((mask & 1) != 0) {
            start = true;
        }
        if ((mask & 2) != 0) {
            isDaemon = false;
        }
        if ((mask & 4) != 0) {
            contextClassLoader = null;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        return createThread(start, isDaemon, contextClassLoader, name, priority, block);
    }

    public static final Thread createThread(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, final Block<EmptyResult> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.call();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // A non-positive priority, such as the -1 default, leaves the priority inherited from the
        // creating thread.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // Starting comes last because setDaemon must be called before a thread is started.
        if (start) {
            thread.start();
        }
        return thread;
    }
}
