package o

import android.content.Intent
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.getReturnIntent

/**
 * The results a payment screen hands back: as an activity-result Intent (the "result" extra that
 * getReturnIntent writes) or as a listener Response. Cancelled is the user-cancelled error.
 */
object PaymentResults {
    @JvmStatic
    fun canceledResponse(): Response<String> = Response.Error(ErrorResult.userCancelled())

    @JvmStatic
    fun canceledIntent(): Intent = getReturnIntent(null, ErrorResult.userCancelled())

    @JvmStatic
    fun errorIntent(error: ErrorResult): Intent = getReturnIntent(null, error)

    /** Whether the gateway's response tells of a payment that did not go through. */
    @JvmStatic
    fun isError(response: PaymentManager.PaymentResponse): Boolean = !response.success

    @JvmStatic
    fun successIntent(success: Boolean): Intent = getReturnIntent(success, null)
}
