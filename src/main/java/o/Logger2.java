/*
 * Static logging front end. Each call goes to a root tree, which loops over the current forest
 * array and repeats the call on every planted tree. Each Tree formats its message only when
 * arguments are given and appends the stack trace of any throwable. It drops calls that have
 * neither a message nor a throwable, then passes the text to its own log method with priority 3
 * for debug, 4 for info, 5 for warn and 6 for error. Planting rebuilds the array under a lock, so
 * a loop over the volatile array never sees it change partway through.
 */
package o;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logger2 {
    /**
     * Changed only inside plant while holding its own monitor; it exists only to rebuild the
     * forest snapshot.
     */
    private static final List<Tree> trees;
    /**
     * Read without locking and replaced whole on each plant, never edited in place, so each loop
     * over it sees a fixed set of trees.
     */
    static volatile Tree[] forest;

    public static abstract class Tree {
        /**
         * Per-thread tag that popTag reads and clears on each log call, so a tag set on a thread
         * applies to at most one call.
         */
        final ThreadLocal<String> explicitTag;

        public void debug(String str, Object... objArr) {
            logInternal(3, null, formatMessage(str, objArr));
        }

        public void info(String str, Object... objArr) {
            logInternal(4, null, formatMessage(str, objArr));
        }

        public void warn(Throwable th, String str, Object... objArr) {
            logInternal(5, th, formatMessage(str, objArr));
        }

        public void error(String str, Object... objArr) {
            logInternal(6, null, formatMessage(str, objArr));
        }

        public void error(Throwable th, String str, Object... objArr) {
            logInternal(6, th, formatMessage(str, objArr));
        }

        public void error(Throwable th) {
            logInternal(6, th, null);
        }

        protected abstract void log(int i, String str, Throwable th);

        public Tree() {
            this.explicitTag = new ThreadLocal();
        }

        protected boolean isLoggable() {
            return isLoggableLegacy();
        }

        @Deprecated
        protected boolean isLoggableLegacy() {
            return true;
        }

        private void logInternal(int i, Throwable th, String str) {
            // The tag is popped before the loggable check, so it is used up even when the call is
            // dropped.
            String popTag = popTag();
            if (!isLoggable()) {
                return;
            }
            // An empty message counts as none: with a throwable it becomes the stack trace, and
            // without one the call is dropped.
            if (str != null && str.length() == 0) {
                str = null;
            }
            if (str == null) {
                if (th == null) {
                    return;
                }
                str = getStackTraceString(th);
            } else if (th != null) {
                str = str + "\n" + getStackTraceString(th);
            }
            log(i, str, th);
        }

        private static String getStackTraceString(Throwable th) {
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            return stringWriter.toString();
        }

        private static String formatMessage(String str, Object[] objArr) {
            // Formatting runs only when there is a non-empty argument array, so a message with a
            // literal % and no arguments passes through unchanged.
            return (str == null || objArr == null || objArr.length == 0) ? str : String.format(str, objArr);
        }

        String popTag() {
            String str = this.explicitTag.get();
            if (str != null) {
                this.explicitTag.remove();
            }
            return str;
        }
    }

    static {
        // trees and forest start empty, so calls made before any plant reach no tree.
        Tree[] treeArr = new Tree[0];
        trees = new ArrayList();
        forest = treeArr;
    }

    /**
     * A debug line with String.format arguments.
     */
    public static void log(String str, Object... objArr) {
        // Unlike debug, this formats here and passes no arguments on, so each tree gets text that
        // is already formatted.
        treeRoot.debug(objArr.length == 0 ? str : String.format(str, objArr));
    }

    public static void debug(String str, Object... objArr) {
        treeRoot.debug(str, objArr);
    }

    public static void info(String str, Object... objArr) {
        treeRoot.info(str, objArr);
    }

    public static void warn(Throwable th, String str, Object... objArr) {
        treeRoot.warn(th, str, objArr);
    }

    public static void error(String str, Object... objArr) {
        treeRoot.error(str, objArr);
    }

    public static void error(Throwable th, String str, Object... objArr) {
        treeRoot.error(th, str, objArr);
    }

    public static void error(Throwable th) {
        treeRoot.error(th);
    }

    private static final Tree treeRoot;

    static {
        // Passes every call on to all planted trees
        treeRoot = new Tree() {
            @Override
            public void debug(String str, Object... objArr) {
                for (Tree debug : Logger2.forest) {
                    debug.debug(str, objArr);
                }
            }

            @Override
            public void info(String str, Object... objArr) {
                for (Tree info : Logger2.forest) {
                    info.info(str, objArr);
                }
            }

            @Override
            public void warn(Throwable th, String str, Object... objArr) {
                for (Tree warn : Logger2.forest) {
                    warn.warn(th, str, objArr);
                }
            }

            @Override
            public void error(String str, Object... objArr) {
                for (Tree error : Logger2.forest) {
                    error.error(str, objArr);
                }
            }

            @Override
            public void error(Throwable th, String str, Object... objArr) {
                for (Tree error : Logger2.forest) {
                    error.error(th, str, objArr);
                }
            }

            @Override
            public void error(Throwable th) {
                for (Tree error : Logger2.forest) {
                    error.error(th);
                }
            }

            @Override
            protected void log(int i, String str, Throwable th) {
                // All six public methods are overridden above to fan out, and logInternal is
                // reached only through them, so this method should never run on the root.
                throw new AssertionError("Missing override for log method.");
            }
        };
    }

    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        } else if (tree == treeRoot) {
            // Planting the root would make its loop call itself again without end, so it is
            // rejected.
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        } else {
            List list = trees;
            synchronized (list) {
                list.add(tree);
                // Rebuilding inside the lock keeps concurrent plants from losing a tree.
                // Duplicates are allowed, so a tree planted twice logs each call twice.
                forest = (Tree[]) list.toArray(new Tree[list.size()]);
            }
        }
    }
}
