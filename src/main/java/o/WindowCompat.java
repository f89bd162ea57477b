/*
 * Closeable interface for running SQL statements. executeQuery returns a cursor and executeUpdate
 * returns nothing; both take an optional id, the query text, an argument count and a binder
 * applied to the statement. getCurrentState and getPendingState expose the current and pending
 * state, and DefaultArgsHelper supplies the default binder for executeQuery.
 */
package o;

import java.io.Closeable;
import kotlin.Unit;

public interface WindowCompat extends Closeable {
    ViewPropertyAnimatorCompat$Api18Impl.State getCurrentState();
    ViewPropertyAnimatorCompat$Api18Impl.State getPendingState();
    WindowCompat$Api28Impl executeQuery(Integer id, String query, int argCount, StatementBinder<? super SqlStatement, Unit> binder);
    void executeUpdate(Integer id, String query, int argCount, StatementBinder<? super SqlStatement, Unit> binder);

    final class DefaultArgsHelper {
        // Bit 3 of the mask marks the binder as left at its default.
        public static WindowCompat$Api28Impl executeQueryDefault(WindowCompat windowCompat, Integer id, String query, int argCount, StatementBinder binder, int defaultMask, Object superCall) {
            // A non-null superCall is rejected, so only the plain call form is supported.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeQuery");
            } else if ((defaultMask & 8) != 0) {
                // When bit 3 is set, the passed binder is ignored and null is used instead.
                return windowCompat.executeQuery(id, query, argCount, (StatementBinder<? super SqlStatement, Unit>) null);
            } else {
                return windowCompat.executeQuery(id, query, argCount, binder);
            }
        }
    }
}
