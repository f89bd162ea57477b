/*
 * Turns an Event into a Deferred: Stored values are only wrapped, while Direct values are wrapped
 * and then resolved through f.
 */
package o

internal class MapValuesLambda<A, B>(private val f: Resolver<in A, out B>) : (Event<A>) -> Deferred<B> {
    override fun invoke(event: Event<A>): Deferred<B> {
        return when (event) {
            is Event.Stored -> Deferred(event.value)
            is Event.Direct -> Deferred(event.value).resolve(f)
        }
    }
}
