package o;

/**
 * Adds modifier queries on top of callable and function metadata.
 */
public interface FunctionFlags<R> extends CallableInfo<R>, FunctionInfo<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
