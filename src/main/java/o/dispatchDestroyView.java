package o;

import java.lang.reflect.Method;

/**
 * The callbacks that its implementations in this package override.
 */
public interface dispatchDestroyView {
    boolean accept(Method method);
}
