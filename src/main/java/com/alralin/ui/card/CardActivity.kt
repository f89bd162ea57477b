/*
 * Hosts one card screen chosen by the intent that started it: a payment request, a save-card
 * request, or an ACS step. The companion's builders put a flow code, the request, the checksum
 * and, for ACS only, a card token into the intent. onCreate reads these extras into fields, then
 * places the matching fragment from CardFragmentFactory in the container. A result from a launched
 * screen is forwarded to the caller and closes this screen, and a back press with an empty back
 * stack ends it as a user cancellation.
 */
package com.alralin.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.ErrorResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithErrorResult
import com.alralin.ui.BaseActivity
import o.ActivityCardBinding
import shared.CardEventTracker
import shared.CardFragmentFactory
import shared.R

internal class CardActivity : BaseActivity<ActivityCardBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCardBinding
        get() = ActivityCardBinding::inflate

    companion object {
        /**
         * Intent extra keys shared by the builders below and by readIntentExtras and cardToken.
         */
        private const val CARD_FLOW = "card_flow"
        private const val BASE64_REQUEST = "base64_request"
        private const val CHECKSUM = "checksum"
        private const val CARD_TOKEN = "card_token"
        /**
         * Flow codes kept in CARD_FLOW; showFragment and onBackPressed branch on them.
         */
        private const val FLOW_PAYMENT = 1
        private const val FLOW_SAVE_CARD = 2
        private const val FLOW_ACS = 3

        fun newPaymentIntent(
            context: Context,
            base64Request: String,
            checksum: String
        ): Intent {
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra(CARD_FLOW, FLOW_PAYMENT)
            intent.putExtra(BASE64_REQUEST, base64Request)
            intent.putExtra(CHECKSUM, checksum)
            return intent
        }

        fun newSaveCardIntent(
            context: Context,
            base64Request: String,
            checksum: String
        ): Intent {
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra(CARD_FLOW, FLOW_SAVE_CARD)
            intent.putExtra(BASE64_REQUEST, base64Request)
            intent.putExtra(CHECKSUM, checksum)
            return intent
        }

        /**
         * Unlike the other two builders, this also stores a card token, which the ACS fragment
         * needs.
         */
        fun newAcsIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardToken: String
        ): Intent {
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra(CARD_FLOW, FLOW_ACS)
            intent.putExtra(BASE64_REQUEST, base64Request)
            intent.putExtra(CHECKSUM, checksum)
            intent.putExtra(CARD_TOKEN, cardToken)
            return intent
        }
    }

    override fun toolbarLayout() = binding.toolbarLayout

    private val flow: String by lazy {
        intent.getSerializableExtra("flow")?.toString().orEmpty()
    }

    /**
     * Empty when the intent carries no token, as with the payment and save-card builders.
     */
    private val cardToken: String by lazy {
        intent.extras?.getString(CARD_TOKEN).orEmpty()
    }

    /**
     * Stays 0 when the extra is missing, and 0 matches no flow, so showFragment then adds no
     * fragment.
     */
    private var flowType: Int = 0
    private val saveCardRequestCode = 987
    private val acsRequestCode = 654
    private var base64Request: String = ""
    private var checksum: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, because these fields are not kept in the
        // saved state and are rebuilt from the intent.
        readIntentExtras()
        // After recreation the fragment manager restores the earlier fragment itself, so replacing
        // it here would discard its state.
        if (savedInstanceState == null) {
            showFragment()
        }
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupViews()
    }

    private fun readIntentExtras() {
        intent.extras?.apply {
            flowType = getInt(CARD_FLOW, 0)
            if (containsKey(BASE64_REQUEST)) {
                base64Request = getString(BASE64_REQUEST, "")
            }
            if (containsKey(CHECKSUM)) {
                checksum = getString(CHECKSUM, "")
            }
        }
    }

    private fun showFragment() {
        var fragment: Fragment? = null
        when (flowType) {
            FLOW_PAYMENT -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        CardFragmentFactory.createRequestFragment(
                            base64Request,
                            checksum
                        )
                    )
                    .commit()
            }
            FLOW_SAVE_CARD -> {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container, CardFragmentFactory.createSaveCardFragment(
                            base64Request,
                            checksum,
                            saveCardRequestCode
                        )
                    )
                    .commit()
            }
            // ACS only assigns the fragment; the shared commit after the when adds it.
            FLOW_ACS -> {
                fragment = CardFragmentFactory.createAcsFragment(
                    base64Request,
                    checksum,
                    acsRequestCode,
                    cardToken
                )
            }
        }
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it).commit()
        }
    }

    // Any result from a launched screen is passed back to the caller.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so results for saveCardRequestCode, acsRequestCode or
        // any other request all close this screen.
        setResult(resultCode, data)
        finish()
    }


    override fun onBackPressed() {
        // With fragments on the back stack, back only pops one of them; the screen ends only from
        // its first fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Only save-card and ACS report a cancellation event; the payment flow finishes
            // without one.
            when (flowType) {
                FLOW_SAVE_CARD -> {
                    val basicRequest = base64Request.asAuthModel()
                    CardEventTracker.trackCardResult(
                        basicRequest,
                        CardTransactionType.SAVE_CARD_AND_PAY,
                        PaymentStatus.CANCELLED
                    )
                }
                FLOW_ACS -> {
                    val basicRequest = base64Request.asAuthModel()
                    CardEventTracker.trackCardResult(
                        basicRequest,
                        CardTransactionType.ACS,
                        PaymentStatus.CANCELLED
                    )
                }
            }
            // Every flow, tracked or not, ends here with a user-cancelled error result for the
            // caller.
            finishWithErrorResult(ErrorResult.userCancelled())
        } else {
            super.onBackPressed()
        }
    }
}
