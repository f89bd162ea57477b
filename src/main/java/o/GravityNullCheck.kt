package o

import kotlin.Unit

/**
 * Being an object, every use shares this single no-op instance.
 */
object GravityNullCheck : (GravityParams) -> Unit {
    // Intentionally does nothing with the given params
    override fun invoke(p1: GravityParams) {

    }

}
