/*
 * Runs one wallet operation and returns its outcome as the activity result. newIntent packs the
 * flow, wallet type, payload, checksum and optional extras, and the properties read them lazily
 * from the launch intent. On create, the wallet type selects a session, and the flow decides
 * whether that session's payment starter charges or its OTP sender links an account. Listener
 * events toggle the progress view and then end the activity with a complete or error result.
 * Activity results go to sessions that handle them, and the session is disposed on destroy.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.wallets.models.WalletFlow
import internal.ActivityResultHandler
import internal.AmazonPaySession
import internal.DreamPaySession
import internal.MobikwikSession
import internal.PaytmSession
import internal.PhonePeSession
import o.WalletBinding
import o.WalletSession

class WalletActivity : Activity() {

    /**
     * A missing or mistyped extra falls back to NONE, which makes setupPayment finish without
     * starting any session call.
     */
    private val flow by lazy {
        intent.getSerializableExtra(EXTRA_FLOW) as? WalletFlow ?: WalletFlow.NONE
    }

    /**
     * A missing value becomes an empty string, so sessions always get non-null text; checksum
     * below does the same.
     */
    private val base64Request by lazy {
        intent.extras?.getString(EXTRA_BASE_64_REQUEST) ?: ""
    }

    private val checksum by lazy {
        intent.extras?.getString(EXTRA_CHECKSUM) ?: ""
    }

    private val offerTags by lazy {
        intent.extras?.getStringArrayList(EXTRA_OFFER_TAGS)
    }

    /**
     * This cast is not safe, so the intent must carry a Wallet extra, as newIntent always adds.
     */
    private val wallet by lazy {
        intent.getSerializableExtra(EXTRA_WALLET_TYPE) as Wallet
    }

    private val chargeUrl by lazy {
        intent.extras?.getString(EXTRA_CHARGE_URL)
    }

    /**
     * Bundle.getDouble returns 0.0 for an absent key, so this is null only when the intent has no
     * extras at all.
     */
    private val walletBalance by lazy {
        intent.extras?.getDouble(EXTRA_WALLET_BALANCE)
    }

    /**
     * This is set in onCreate before setupPayment runs, so the listener callbacks can use the
     * progress helpers.
     */
    private lateinit var binding: WalletBinding
    private var session: WalletSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPayment()
    }

    private fun setupPayment() {
        // 787 and 1511 are the request codes the sessions use for activity results
        session = when (wallet) {
            // Only these five wallet values build a session; any other value leaves session null.
            Wallet.PAYTM -> PaytmSession(base64Request, checksum, offerTags, walletBalance)
            Wallet.PHONEPE -> PhonePeSession(base64Request, checksum, offerTags, walletBalance)
            Wallet.AMAZONPAY -> AmazonPaySession(base64Request, checksum, offerTags, walletBalance)
            Wallet.MOBIKWIK -> MobikwikSession(this, 787, base64Request, checksum, chargeUrl, offerTags, walletBalance)
            // This constructor takes offerTags before chargeUrl, the reverse of the Mobikwik call
            // above.
            Wallet.ALRALIN -> DreamPaySession(this, 1511, base64Request, checksum, offerTags, chargeUrl, walletBalance)
            else -> null
        }
        // With a null session, the safe calls skip registration, and the null check after this
        // block finishes the activity.
        when (flow) {
            WalletFlow.CHARGE -> session?.paymentStarter?.startPayment(this, object : ResponseListener<PaymentResult> {
                override fun onEvent(response: Response<PaymentResult>) {
                    when (response) {
                        // Loading only shows the spinner; Complete and Error hide it before the
                        // activity finishes.
                        Response.Loading -> showProgress()
                        is Response.Complete -> {
                            hideProgress()
                            // The cast relies on Complete carrying the PaymentResult that this
                            // listener's type declares.
                            finishWithPayment(response.data as PaymentResult)
                        }
                        is Response.Error -> {
                            hideProgress()
                            finishWithPaymentError(response.throwable)
                        }
                    }
                }
            })
            WalletFlow.LINK_ACCOUNT -> session?.walletOtpSender?.send(this, object : ResponseListener<WalletDetails> {
                override fun onEvent(response: Response<WalletDetails>) {
                    when (response) {
                        Response.Loading -> showProgress()
                        is Response.Complete -> {
                            hideProgress()
                            // A linked account comes back as WalletDetails through the same
                            // complete-result path that payments use.
                            finishWithDetails(response.data as WalletDetails)
                        }
                        is Response.Error -> {
                            hideProgress()
                            finishWithError(response.throwable)
                        }
                    }
                }
            })
            else -> finish()
        }
        // This check runs after the flow dispatch, so an unsupported wallet ends the activity in
        // every flow.
        if (session == null) finish()
    }

    /**
     * Only a session implementing ActivityResultHandler sees results; other sessions ignore them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (session as? ActivityResultHandler)?.handleActivityResult(this, requestCode, resultCode, data)
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        // INVISIBLE hides the spinner but keeps its layout space, so the screen does not shift.
        binding.progress.visibility = View.INVISIBLE
    }

    fun finishWithDetails(walletDetails: WalletDetails) {
        finishWithCompleteResult(walletDetails)
    }

    fun finishWithError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    fun finishWithPayment(paymentResult: PaymentResult) {
        finishWithCompleteResult(paymentResult)
    }

    fun finishWithPaymentError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    override fun onBackPressed() {
        // Back press reports a user-cancelled error result in place of the default finish, which
        // would leave no result.
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onDestroy() {
        // This runs on every destroy, including after the finishWith helpers end the activity.
        session?.dispose()
        super.onDestroy()
    }

    companion object {

        private const val EXTRA_FLOW = "flow"
        private const val EXTRA_WALLET_TYPE = "wallet_type"
        private const val EXTRA_WALLET_BALANCE = "wallet_balance"
        private const val EXTRA_BASE_64_REQUEST = "base64_request"
        private const val EXTRA_CHECKSUM = "checksum"
        private const val EXTRA_OFFER_TAGS = "offer_tags"
        private const val EXTRA_CHARGE_URL = "url"

        /**
         * Builds the launch intent for this activity.
         */
        fun newIntent(context: Context, base64Request: String, checksum: String, flow: WalletFlow,
                      wallet: Wallet, offerTags: List<String?>?, chargeUrl: String?, walletBalance: Double?): Intent {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra(EXTRA_FLOW, flow)
            intent.putExtra(EXTRA_BASE_64_REQUEST, base64Request)
            intent.putExtra(EXTRA_CHECKSUM, checksum)
            intent.putExtra(EXTRA_WALLET_TYPE, wallet)
            intent.putExtra(EXTRA_CHARGE_URL, chargeUrl)
            intent.putExtra(EXTRA_WALLET_BALANCE, walletBalance)
            // The list is copied into an ArrayList, which the string-list extra requires, while a
            // null list stays null so offerTags reads null.
            intent.putStringArrayListExtra(EXTRA_OFFER_TAGS, if (offerTags == null) null else ArrayList(offerTags))
            return intent
        }
    }
}
