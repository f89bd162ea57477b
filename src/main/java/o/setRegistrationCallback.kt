package o

import com.apollographql.apollo.api.Operation

/** Apollo 2's Operation under the name the operations use for its nested Variables and Data. */
interface setRegistrationCallback {

    /** Operation.Variables. */
    open class Instrument : Operation.Variables()

    /** Operation.Data. */
    interface _2 : Operation.Data

    companion object {
        /** Operation.EMPTY_VARIABLES: no variables, nothing written. */
        @JvmField
        val valueOf_5: Instrument = Instrument()
    }
}
