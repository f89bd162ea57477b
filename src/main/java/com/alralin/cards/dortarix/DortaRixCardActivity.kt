/*
 * Runs a card payment as its own screen, taking every input from intent extras written by the two
 * companion factories. The CARD_FLOW extra decides whether onCreate starts the new-card or the
 * saved-card path. Both paths pass the lazily read extras to PaymentCallback.init along with a
 * listener. That listener ends the activity with a complete or an error result. The extras are
 * only read once launchFlow runs, which is after the layout is set.
 */
package com.alralin.cards.dortarix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import o.DortaRixCardBinding
import o.PaymentCallback

class DortaRixCardActivity : FragmentActivity() {

    /**
     * The factories write these keys and the lazy fields read them back, so a key must match on
     * both sides or its field silently falls back to a default.
     */
    companion object {
        private const val BASE_64 = "base_64"
        private const val CHECK_SUM = "check_sum"
        private const val CARD_DETAILS = "card_details"
        private const val CONSENT_TYPE = "consent_type"
        private const val CARD_FLOW = "card_flow"
        private const val CARD_TOKEN = "card_token"
        private const val CVV = "cvv"
        private const val IS_CVV_LESS = "isCvvLess"

        /**
         * Builds the new-card intent, which carries full card details but no token, CVV or
         * isCvvLess extras.
         */
        fun createNewCardIntent(
            context: Context,
            base64String: String,
            checkSum: String,
            cardDetails: CardDetails,
            consentType: ConsentType
        ) = Intent(context, DortaRixCardActivity::class.java).apply {
            putExtra(BASE_64, base64String)
            putExtra(CHECK_SUM, checkSum)
            putExtra(CARD_DETAILS, cardDetails)
            putExtra(CONSENT_TYPE, consentType)
            // This extra is what launchFlow switches on to choose payNewCard.
            putExtra(CARD_FLOW, DortaRixCardFlow.PAY_NEW_CARD)
        }

        /**
         * Builds the saved-card intent, which identifies the card by token and CVV instead of by
         * CardDetails and passes the isCvvLess flag through.
         */
        fun createSavedCardIntent(
            context: Context,
            base64String: String,
            checkSum: String,
            cvv: String,
            cardToken: String,
            consentType: ConsentType,
            isCvvLess:Boolean
        ) = Intent(context, DortaRixCardActivity::class.java).apply {
            putExtra(BASE_64, base64String)
            putExtra(CHECK_SUM, checkSum)
            putExtra(CONSENT_TYPE, consentType)
            putExtra(CVV, cvv)
            putExtra(CARD_TOKEN, cardToken)
            putExtra(CARD_FLOW, DortaRixCardFlow.PAY_SAVED_CARD)
            putExtra(IS_CVV_LESS,isCvvLess)
        }
    }

    /**
     * Each field reads its extra on first access, and a missing string becomes empty through
     * orEmpty.
     */
    private val base64String by lazy { intent.extras?.getString(BASE_64).orEmpty() }
    private val checkSum by lazy { intent.extras?.getString(CHECK_SUM).orEmpty() }
    private val cardDetails by lazy { intent.extras?.getSerializable(CARD_DETAILS) as? CardDetails }
    /**
     * Falls back to ConsentType.NONE when the extra is absent or is not a ConsentType.
     */
    private val consentType:ConsentType by lazy { intent.extras?.getSerializable(CONSENT_TYPE) as? ConsentType ?: ConsentType.NONE }
    private val cardToken:String by lazy { intent.extras?.getString(CARD_TOKEN).orEmpty() }
    private val cardFlow:DortaRixCardFlow by lazy { intent.extras?.getSerializable(CARD_FLOW) as DortaRixCardFlow }
    /**
     * getBoolean already gives false for a missing key, so the elvis only matters when the extras
     * bundle itself is null.
     */
    private val isCvvLess by lazy { intent.extras?.getBoolean(IS_CVV_LESS)?:false }
    private val cvv by lazy { intent.extras?.getString(CVV).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DortaRixCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        launchFlow()
    }

    private fun launchFlow() {
        when (cardFlow) {
            DortaRixCardFlow.PAY_NEW_CARD -> {
                payNewCard()
            }
            DortaRixCardFlow.PAY_SAVED_CARD -> {
                paySavedCard()
            }
            else -> {

            }
        }
    }

    /**
     * Sends the token, CVV, consent type and isCvvLess flag. The listener finishes the activity
     * with response.data on Complete or with the throwable on Error.
     */
    private fun paySavedCard() {
        PaymentCallback.init(
            this@DortaRixCardActivity,
            this@DortaRixCardActivity.base64String,
            this@DortaRixCardActivity.checkSum,
            this@DortaRixCardActivity.cardToken,
            cvv,
            this@DortaRixCardActivity.consentType,
            isCvvLess,
            object : ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    // Only Complete and Error end the screen, and any other response leaves the
                    // activity open to wait for a later event.
                    when (response) {
                        is Response.Complete -> {
                            finishWithCompleteResult(result = response.data)
                        }
                        is Response.Error -> {
                            finishWithErrorResult(throwable = response.throwable)
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
            }
        )
    }

    /**
     * Asserts cardDetails is non-null, which relies on createNewCardIntent always putting
     * CARD_DETAILS into the intent.
     */
    private fun payNewCard() {
        PaymentCallback.init(
            this@DortaRixCardActivity,
            this@DortaRixCardActivity.base64String,
            this@DortaRixCardActivity.checkSum,
            this@DortaRixCardActivity.cardDetails!!,
            this@DortaRixCardActivity.consentType,
            object : ResponseListener<PaymentResult> {
                // Handles responses the same way as the saved-card listener, so both flows return
                // results to the caller in one format.
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        is Response.Complete -> {
                            finishWithCompleteResult(result = response.data)
                        }
                        is Response.Error -> {
                            finishWithErrorResult(throwable = response.throwable)
                        }
                        else -> {
                            //do nothing
                        }
                    }
                }
            }
        )

    }

}
