/*
 * Adapts ExecutorTasks.Companion.create to BiFunction, unboxing the first argument as an Integer
 * and casting the second to Executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.function.BiFunction;

public final class ExecutorFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (ExecutorTask) ExecutorTasks.Companion.create(((Integer) obj).intValue(), (Executor) obj2);
    }
}
