/*
 * Wraps reflective class lookup, method lookup and invocation so that each failure comes back as
 * null instead of an exception. Every method first asks CrashShieldHandler whether this class is
 * flagged as crashing, and returns null at once if it is. Otherwise it validates its arguments and
 * makes the reflective call, turning the expected checked exceptions into null. Any other
 * Throwable is reported to CrashShieldHandler before the method returns null. A caller that chains
 * loadClass, getMethod and invokeMethod must check each result for null.
 */
package o;

import com.facebook.internal.Validate;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionHelper {
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    private ReflectionHelper() {
    }

    public static final Class<?> loadClass(String str) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            // Validate throws on a null name, and the outer catch reports that to the crash shield
            // and returns null.
            Validate.notNull(str, "className");
            try {
                return Class.forName(str);
            } catch (ClassNotFoundException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ReflectionHelper.class);
            return null;
        }
    }

    public static final Method getMethod(Class<?> cls, String str, Class<?>... parameterTypes) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Validate.notNull(cls, "clazz");
            Validate.notNull(str, "methodName");
            Validate.notNull(parameterTypes, "args");
            try {
                // Class.getMethod finds public methods only, inherited ones included, and is given
                // a copy of the parameter-type array.
                return cls.getMethod(str, Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ReflectionHelper.class);
            return null;
        }
    }

    public static final Object invokeMethod(Class<?> cls, Method method, Object obj, Object... args) {
        if (CrashShieldHandler.isObjectCrashing(ReflectionHelper.class)) {
            return null;
        }
        try {
            Object target = null;
            Validate.notNull(cls, "clazz");
            Validate.notNull(method, "method");
            Validate.notNull(args, "args");
            // A null obj leaves the target null, which Method.invoke accepts only for static
            // methods. A non-null object of the wrong type makes cls.cast throw
            // ClassCastException, which the outer catch handles.
            if (obj != null) {
                target = cls.cast(obj);
            }
            try {
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException and is swallowed. A null result can therefore mean a
                // failure, or a method that returned null or void.
                return method.invoke(target, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException unused) {
                return null;
            } catch (InvocationTargetException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ReflectionHelper.class);
            return null;
        }
    }
}
