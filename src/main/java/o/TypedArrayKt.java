/*
 * An input mapper that ignores its input and maps every call to the held value passed through
 * wrap.
 */
package o;

public final class TypedArrayKt implements InputMapper {
    public final Object value;

    public TypedArrayKt(Object obj) {
        this.value = obj;
    }

    @Override // o.InputMapper
    public final Object map(MapperInput input) {
        return ResourcesCompat$FontCallback$$ExternalSyntheticLambda1.wrap(this.value);
    }
}
