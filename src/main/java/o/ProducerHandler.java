/*
 * Declares one generic method whose block takes a Q and a continuation, Kotlin's form for a
 * suspending function.
 */
package o;

public interface ProducerHandler<P, Q>  {
   <R> void produce(kotlinx.coroutines.selects.SelectInstance<? super R> channel, P source,
                    kotlin.jvm.functions.Function2<? super Q,
                            ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block);
}
