/*
 * Adapts a boolean availability response into a UpiAvailability for the UPI intent method and
 * forwards it to the wrapped listener. Every outcome except Loading reaches the listener as a
 * completed response.
 */
package o

import com.alralin.commons.AvailabilityCode
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability

class UpiAvailabilityListener(private val listener: ResponseListener<UpiAvailability>) : ResponseListener<Any?> {
    override fun onEvent(response: Response<Any?>) {
        when (response) {
            is Response.Complete -> {
                // Complete data must be a Boolean for this cast. True reports available with
                // SUCCESS, and false reports unavailable with APP_NOT_INSTALLED.
                if (response.data as Boolean) {
                    listener.onEvent(Response.Complete(
                        UpiAvailability(
                            UPI.UPI_INTENT,
                            true,
                            AvailabilityCode.SUCCESS
                        )
                    ))
                } else {
                    listener.onEvent(Response.Complete(
                        UpiAvailability(
                            UPI.UPI_INTENT, false,
                            AvailabilityCode.APP_NOT_INSTALLED
                        )
                    ))
                }
            }
            is Response.Error -> {
                // An error is not passed on as an error. It is reported as a completed,
                // unavailable result with APP_NOT_INSTALLED, just like a false answer.
                listener.onEvent(Response.Complete(
                    UpiAvailability(
                        UPI.UPI_INTENT, false,
                        AvailabilityCode.APP_NOT_INSTALLED
                    )
                ))
            }
            // Loading produces no event for the wrapped listener.
            Response.Loading -> {

            }
        }
    }
}
