/*
 * Maps three typed arguments to an R and lets checked Exceptions propagate.
 */
package o;

public interface ThrowingTernaryFunction<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
