/*
 * Maps an Outcome: a success becomes the transform applied to the value captured at construction,
 * and a failure is rebuilt with the same error.
 */
package o

internal class ReshapeMapper(private val transform: (Any?) -> Any?, private val inlinedValue: Any?) : (Outcome<*>) -> Outcome<*> {

    override fun invoke(outcome: Outcome<*>): Outcome<*> = when (outcome) {
        is OutcomeSuccess -> {
            // The transform's result must itself be an Outcome, or this cast throws
            // ClassCastException.
            transform.invoke(inlinedValue) as Outcome<*>
        }
        is OutcomeFailure -> {
            OutcomeFailure(outcome.error)
        }
    }
}
