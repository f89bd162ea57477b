/*
 * Turns payment-start responses into updates on the credential fragment: loading shows the
 * spinner, while completion or error hides it and reports success or failure.
 */
package com.alralin.ui.paylater

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult

class PayLaterPaymentResponseListener internal constructor(private val fragment: PayLaterCredentialInputFragment) :
    ResponseListener<PayLaterInitiatePaymentResult> {

    override fun onEvent(response: Response<PayLaterInitiatePaymentResult>) {
        when {
            response is Response.Complete -> {
                with(fragment) {
                    hideSpinner()
                    notifySuccess(
                        (response.data as PayLaterInitiatePaymentResult).transactionRefNo,
                        (response.data as PayLaterInitiatePaymentResult).dueDate
                    )
                }
            }
            response is Response.Error -> {
                with(fragment) {
                    hideSpinner()
                    notifyFailure()
                }
            }
            // Loading is matched by equality, not by type, and any other response changes nothing.
            response == Response.Loading -> {
                with(fragment) {
                    showSpinner()
                }
            }
        }
    }
}
