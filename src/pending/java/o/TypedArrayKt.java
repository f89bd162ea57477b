package o;

public final class TypedArrayKt implements ValueMapper {
    public final Object value;

    public TypedArrayKt(Object obj) {
        this.value = obj;
    }

    @Override // o.ValueMapper
    public final Object map(MapperInput input) {
        return ResourcesCompat$FontCallback$$ExternalSyntheticLambda1.wrap(this.value);
    }
}
