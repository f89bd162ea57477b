package o;

import net.minidev.json.writer.ArraysMapper;

/** The array readers of {@link RestorerRegistry}, primitive and boxed: json-smart's. */
public final class ArrayRestorers {
    public static final restoreAllState<int[]> INT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_INT);
    public static final restoreAllState<Integer[]> INTEGER_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_INT);
    public static final restoreAllState<long[]> LONG_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_LONG);
    public static final restoreAllState<Long[]> LONG_OBJECT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_LONG);
    public static final restoreAllState<byte[]> BYTE_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_BYTE);
    public static final restoreAllState<Byte[]> BYTE_OBJECT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_BYTE);
    public static final restoreAllState<char[]> CHAR_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_CHAR);
    public static final restoreAllState<Character[]> CHARACTER_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_CHAR);
    public static final restoreAllState<float[]> FLOAT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_FLOAT);
    public static final restoreAllState<Float[]> FLOAT_OBJECT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_FLOAT);
    public static final restoreAllState<double[]> DOUBLE_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_DOUBLE);
    public static final restoreAllState<Double[]> DOUBLE_OBJECT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_DOUBLE);
    public static final restoreAllState<boolean[]> BOOLEAN_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_PRIM_BOOL);
    public static final restoreAllState<Boolean[]> BOOLEAN_OBJECT_ARRAY = new ReaderAdapter<>(ArraysMapper.MAPPER_BOOL);

    private ArrayRestorers() {
    }
}
