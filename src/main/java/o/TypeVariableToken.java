/*
 * Stores the type returned by the inherited capture() only after checkArgument is given the result
 * of testing it against TypeVariable. Hash code, equality and string form all delegate to that
 * variable.
 */
package o;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class TypeVariableToken<T> extends TypeCapturer<T> {

    public final TypeVariable<?> typeVariable;

    protected TypeVariableToken() {
        Type type = capture();
        Checks.checkArgument(type instanceof TypeVariable,
            "%s should be a type variable.", type);
        this.typeVariable = (TypeVariable<?>) type;
    }

    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    /**
     * Tokens of different subclasses count as equal whenever their variables are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof TypeVariableToken) {
            return this.typeVariable.equals(((TypeVariableToken) obj).typeVariable);
        }
        return false;
    }

    public String toString() {
        return this.typeVariable.toString();
    }
}
