/*
 * Pairs a reflected Method with its argument list, wrapped read-only, and renders both for
 * display. For example, a method bar on class a.Foo with arguments 1 and x prints "a.Foo.bar() [1,
 * x]".
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInfo
{
    private final Method method;
    private final List<?> arguments;
    
    MethodInfo(final Method method, final List<?> list) {
        this.method = method;
        // This is a read-only view, so later changes to the caller's list still show. A null list
        // throws here.
        this.arguments = Collections.unmodifiableList(list);
    }
    
    public Method getMethod() {
        return this.method;
    }
    
    @Override
    public String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments);
    }
}
