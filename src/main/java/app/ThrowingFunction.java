package app;

/** A function whose apply may throw (LoadByKeyFunction's shape). */
public interface ThrowingFunction {
    Object apply(Object input) throws Exception;
}
