package o;

/** Maps an input to a value ({@link TypedArrayKt} gives the same wrapped value for every input). */
public interface InputMapper {
    Object map(MapperInput input);
}
