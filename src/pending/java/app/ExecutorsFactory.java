/*
 * Component factory that ignores its container and returns the result of
 * ExecutorsRegistrar.invoke().
 */
package app;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorsFactory implements ComponentCreator {
    @Override
    public final Object create(ComponentHost container) {
        return ExecutorsRegistrar.invoke();
    }
}
