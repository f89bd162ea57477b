/*
 * Walks reflective types and sends each one to a visit hook chosen by its kind. The hooks do
 * nothing by default, so subclasses override the ones they need and may call collect again on
 * nested types. Each type is visited at most once per instance, which stops self-referencing types
 * from looping, and nulls are skipped.
 */
package o;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

public abstract class TypeCollector {
    /**
     * Never cleared, so a type handled by one collect call is skipped by every later call on the
     * same instance.
     */
    private final Set<Type> visited = Sets.newHashSet();

    protected void visitClass(Class<?> cls) {}

    protected void visitGenericArrayType(GenericArrayType genericArrayType) {}

    protected void visitParameterizedType(ParameterizedType parameterizedType) {}

    protected void visitTypeVariable(TypeVariable<?> typeVariable) {}

    protected void visitWildcardType(WildcardType wildcardType) {}

    public final void collect(Type... types) {
        for (Type type : types) {
            // add returns false for a type already in the set, which skips the visit.
            if (type != null && this.visited.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcardType((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArrayType((GenericArrayType) type);
                    } else {
                        String typeString = String.valueOf(type);
                        // The extra capacity of 14 equals the length of the "Unknown type: "
                        // prefix.
                        StringBuilder sb = new StringBuilder(typeString.length() + 14);
                        sb.append("Unknown type: ");
                        sb.append(typeString);
                        throw new AssertionError(sb.toString());
                    }
                } catch (Throwable th) {
                    // Forget the type again so a later call can retry it
                    this.visited.remove(type);
                    throw th;
                }
            }
        }
    }
}
