/*
 * Reflection access helpers. canAccess asks a checker, chosen once at class load, whether a member
 * is accessible for an object. resolve walks access filters in order to reach a verdict for a
 * class.
 */
package o;

import com.nimbusds.jose.shaded.gson.ReflectionAccessFilter;
import com.nimbusds.jose.shaded.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectionAccessUtils {
    public static boolean canAccess(AccessibleObject accessibleObject, Object obj) {
        return AccessChecker.INSTANCE.canAccess(accessibleObject, obj);
    }

    /**
     * The first filter that returns anything but INDECISIVE decides. An empty list, or one where
     * every result is INDECISIVE, gives ALLOW. For example, INDECISIVE, BLOCK_ALL, ALLOW yields
     * BLOCK_ALL and never consults the third filter.
     */
    public static ReflectionAccessFilter.FilterResult resolve(List<ReflectionAccessFilter> list, Class<?> cls) {
        for (ReflectionAccessFilter reflectionAccessFilter : list) {
            ReflectionAccessFilter.FilterResult valueOf = reflectionAccessFilter.check(cls);
            if (valueOf != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return valueOf;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    /**
     * INSTANCE is fixed in the static block and shared by every canAccess call.
     */
    static abstract class AccessChecker {
        public static final AccessChecker INSTANCE;

        public abstract boolean canAccess(AccessibleObject accessibleObject, Object obj);

        static {
            AccessChecker accessChecker = null;
            try {
                if (JavaVersion.isJava9OrLater()) {
                    // Looked up reflectively so the class still loads on runtimes without this
                    // method; a NoSuchMethodException leaves the checker unset.
                    final Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    accessChecker = new AccessChecker() {
                        @Override
                        public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
                            try {
                                // Any failure of the reflective call, including an exception
                                // thrown by canAccess itself, is rethrown as an unchecked
                                // RuntimeException.
                                return ((Boolean) declaredMethod.invoke(accessibleObject, obj)).booleanValue();
                            } catch (Exception e) {
                                throw new RuntimeException("Failed invoking canAccess", e);
                            }
                        }
                    };
                }
            } catch (NoSuchMethodException ignored) {
            }
            // Without AccessibleObject.canAccess every object is treated as accessible.
            INSTANCE = accessChecker == null ? new AccessChecker() {
                @Override
                public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
                    return true;
                }
            } : accessChecker;
        }
    }
}
