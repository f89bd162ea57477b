/*
 * Adds modifier queries, such as inline or suspend, to a callable function.
 */
package o;

public interface FunctionFlags<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
