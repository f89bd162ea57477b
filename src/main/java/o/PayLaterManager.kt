/*
 * Exposes a pay-later SDK through static entry points that Java can call. Eligibility checks,
 * auto-debit and unlinking forward the base64 request and checksum to the SDK's pay-later client,
 * and the given listeners receive the results. launchPayLater instead opens the SDK's pay-later
 * screen and waits for a result.
 */
package o

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.nonui.AlraLin
import com.alralin.ui.paylater.PayLaterActivity

object PayLaterManager {

    @JvmStatic
    fun checkEligibility(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>,
        payLaterEnum: PayLaterEnum
    ) {
        AlraLin.getPayLater().getEligibility(
            base64Request,
            checksum,
            listener
        )
    }

    @JvmStatic
    fun autoDebit(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PaymentResult>,
        payLaterOptions: List<String>? = null,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        // Here the options come before the listener, and payLaterOptions is passed on as given,
        // including null.
        AlraLin.getPayLater().autoDebit(base64Request, checksum, payLaterOptions, listener)
    }

    @JvmStatic
    fun unlink(
        base64Request: String,
        checksum: String,
        isDeLinkedListener: ResponseListener<Boolean>,
        payLaterEnum: PayLaterEnum
    ) {
        AlraLin.getPayLater().unLink(
            base64Request,
            checksum,
            isDeLinkedListener,
            payLaterEnum
        )
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode, and this
     * function returns whatever startActivityForResult returns, which is Unit.
     */
    @JvmStatic
    fun launchPayLater(
        activity: Activity,
        requestCode: Int,
        base64Request: String,
        checksum: String,
        payLaterOptionTypes: ArrayList<String>?,
        payLaterOption: PayLaterEnum
    ) =
        activity.startActivityForResult(
            PayLaterActivity.createIntent(
                activity,
                base64Request,
                checksum,
                payLaterOptionTypes
            ), requestCode
        )

}
