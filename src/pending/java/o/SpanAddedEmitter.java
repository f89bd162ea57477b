package o;

public final class SpanAddedEmitter implements ValueCollector<Object> {
    public static final SpanAddedEmitter INSTANCE = new SpanAddedEmitter();

    private SpanAddedEmitter() {
    }

    @Override
    public Object emit(Object obj, ResultCallback<? super UnitValue> callback) {
        return UnitValue.INSTANCE;
    }
}
