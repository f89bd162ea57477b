/*
 * Wraps producers in a Deferred; resolving casts back to Deferred and invokes the stored producer.
 */
package o

import o.Kind as Resolver

fun <A> wrapProducer(producer: Producer<out A>): Deferred<A> {
    return Deferred(producer)
}

fun <A> resolveDeferred(resolver: Resolver<Any?, out A>): A {
    return (resolver as Deferred<A>).producer.invoke()
}
