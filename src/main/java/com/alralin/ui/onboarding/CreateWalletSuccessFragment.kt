/*
 * Shows the success screen after a wallet is created: the formatted balance, bonus and winnings, a
 * horizontal list of benefit sub-sections, and buttons that send the user to the store or a direct
 * APK download. Its inputs arrive through argument-backed properties filled by setup, and
 * onViewCreated reads them to build the views and report a balance event. The tracking calls and
 * the balance rules both branch on dreamXWalletInfo.withJit. Closing with the cross image hands a
 * WalletNextStep to the host activity's OnCreateWalletNextListener, if the host implements it.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Android
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingFragment
import com.alralin.ui.commons.CustomTypefaceSpan
import com.lib.dreampay.databinding.FragmentCreateWalletSuccessBinding
import shared.OnCreateWalletNextListener
import shared.OnboardingArguments
import shared.R
import shared.SubSectionAdapter
import core.WalletAnalytics as WalletEventTracker
import shared.WalletNextStep
import shared.argument
import shared.argumentWithDefault
import shared.dpToPx
import shared.findSection
import shared.format

class CreateWalletSuccessFragment :
    ViewBindingFragment<FragmentCreateWalletSuccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateWalletSuccessBinding =
        FragmentCreateWalletSuccessBinding::inflate

    /**
     * Read by setupViews and onViewCreated, so setup must run before the view is created;
     * setupViews returns early when walletDetails or dreamXWalletInfo is null.
     */
    private var paymentResult: PaymentResult? by argument("payment_result")
    private var base64Request: String by argumentWithDefault("base64_request", "")
    private var onCreateWalletNextListener: OnCreateWalletNextListener? = null
    private var walletDetails: WalletDetails? by argument("wallet_details")
    private var dreamXWalletInfo: DreamXWalletInfo? by argument("dreamx_wallet_info")

    /**
     * Decoded once, on first access; a later change to base64Request does not reach this value.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    // Fallback APK link used when the wallet details carry no download URL
    private var downloadUrl = "https://downloads.wallet.example/android/app-prod-release.apk"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the listener null, and the cross
        // button then does nothing, not even tracking.
        if (context is OnCreateWalletNextListener) {
            onCreateWalletNextListener = context
        }
    }

    fun setup(arguments: OnboardingArguments.CreateWalletSuccess) {
        base64Request = arguments.base64Request
        paymentResult = arguments.paymentResult
        walletDetails = arguments.walletDetails
        dreamXWalletInfo = arguments.dreamXWalletInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // With JIT the tracked balance is forced to 0.0; without JIT a missing wallet balance
        // stays null and is reported with the failure reason "fetch_balance", e.g. withJit false
        // and balance null gives walletFailureReason "fetch_balance".
        val balance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance
        WalletEventTracker.trackWalletBalance(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            paymentID = paymentResult?.orderId,
            walletSuccess = true,
            walletFailureReason = if (dreamXWalletInfo?.withJit != true && balance == null) {
                "fetch_balance"
            } else null,
            availableAmount = walletDetails?.walletMetaMapDetails?.availableAmount,
            balance = balance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            bonus = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    private fun setupViews() {
        val wallet = walletDetails ?: return
        val walletInfo = dreamXWalletInfo ?: return

        // The displayed balance differs from the tracked one: with JIT it is availableAmount (0.0
        // if absent), not 0.0; without JIT a null balance shows as 0.0.
        val balance = if (walletInfo.withJit) {
            wallet.walletMetaMapDetails?.availableAmount?.toDouble() ?: 0.0
        } else {
            wallet.balance ?: 0.0
        }

        updateBalanceViews(balance)
        loadSections()

        // Four of the five controls below lead to openStore; only the cross image leaves the
        // screen through the listener.
        binding.apply {
            backButton.setOnClickListener {
                openStore()
            }

            infoButton.setOnClickListener {
                openStore()
            }

            downloadButton.setOnClickListener {
                openStore()
            }

            toolbar.closeButton.setOnClickListener {
                openStore()
            }

            crossImage.setOnClickListener {
                onCreateWalletNextListener?.let { listener ->
                    trackAction("Done")

                    // Reads the property rather than the captured walletInfo; a JIT wallet always
                    // continues with wallet details, otherwise a payment result is preferred when
                    // present.
                    val nextStep = if (dreamXWalletInfo?.withJit == true) {
                        WalletNextStep.WithWalletDetails(wallet)
                    } else {
                        paymentResult?.let { result ->
                            WalletNextStep.WithPaymentResult(result)
                        } ?: WalletNextStep.WithWalletDetails(wallet)
                    }

                    listener.onCreateWalletNext(nextStep)
                }
            }
        }
    }

    private fun openStore() {
        val android = walletDetails?.walletMetaMapDetails?.download?.android
        val store = android?.store
        // A non-blank store link is tried with the Play Store package pinned; any launch failure
        // falls back to the direct download.
        val opened = !store.isNullOrBlank()
        if (opened) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(android?.store)
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: Exception) {
                startDownload(android)
            }
        } else {
            startDownload(android)
        }

        // The label depends only on whether a store link existed, so a store launch that failed
        // and fell back to the download is still tracked as "Play Store".
        trackAction(if (opened) "Play Store" else "Download")
    }

    /**
     * Sends the same wallet fields as the balance event, with the same JIT rule of reporting
     * balance as 0.0, and always reports walletSuccess as true.
     */
    private fun trackAction(name: String?) {
        WalletEventTracker.trackWalletAction(
            authModel = authModel,
            withJit = dreamXWalletInfo?.withJit ?: false,
            eventName = name,
            paymentID = paymentResult?.orderId,
            walletSuccess = true,
            availableAmount = walletDetails?.walletMetaMapDetails?.availableAmount,
            balance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance,
            d11Winnings = dreamXWalletInfo?.d11Winnings,
            bonus = walletDetails?.walletMetaMapDetails?.bonus
        )
    }

    /**
     * Missing details, meta details or sections leave the heading and list untouched.
     */
    private fun loadSections() {
        val walletDetails = walletDetails ?: return
        val walletMetaMapDetails = walletDetails.walletMetaMapDetails ?: return
        val sections = walletMetaMapDetails.sections ?: return

        val section = sections.findSection()

        // Set before the sub-section check, so a found section without sub-sections still shows
        // its heading, and no match clears it to null.
        binding.benefitsHeading.text = section?.heading

        val subSections = section?.subSections ?: return

        binding.sectionList.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )

        binding.sectionList.adapter = SubSectionAdapter(subSections)

    }

    /**
     * Styles the last three characters as the fraction and everything before as the whole part;
     * for "12.50", "12" gets bold at 28dp and ".50" gets regular at 16dp.
     */
    private fun formatBalance(numericBalance: Double): SpannableStringBuilder {
        val balanceString = numericBalance.format(decimalPlaces = 2)

        // A string shorter than three characters gives a negative span start, and a detached
        // fragment makes requireContext throw; both land in the catch and return the plain text.
        return try {
            val spannableBuilder = SpannableStringBuilder(balanceString)

            val robotoRegularTypeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_regular
            )
            val robotoBoldTypeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.roboto_bold
            )

            val decimalFlags = Spanned.SPAN_INCLUSIVE_INCLUSIVE

            // Each font is applied only if it loaded; the size spans below are applied either way.
            if (robotoRegularTypeface != null) {
                spannableBuilder.setSpan(
                    CustomTypefaceSpan("", robotoRegularTypeface),
                    balanceString.length - 3,
                    balanceString.length,
                    decimalFlags
                )
            }

            if (robotoBoldTypeface != null) {
                spannableBuilder.setSpan(
                    CustomTypefaceSpan("", robotoBoldTypeface),
                    0,
                    balanceString.length - 3,
                    decimalFlags
                )
            }

            val regularSize = dpToPx(16f, requireContext()).toInt()
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(regularSize),
                balanceString.length - 3,
                balanceString.length,
                decimalFlags
            )

            val boldSize = dpToPx(28f, requireContext()).toInt()
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(boldSize),
                0,
                balanceString.length - 3,
                decimalFlags
            )

            spannableBuilder

        } catch (e: Exception) {
            SpannableStringBuilder(balanceString)
        }
    }

    /**
     * Without meta details only the total balance is set, and the bonus and JIT views keep their
     * layout defaults.
     */
    private fun updateBalanceViews(balance: Double) {
        binding.totalBalance.text = formatBalance(balance)

        val walletMetaMapDetails = walletDetails?.walletMetaMapDetails ?: return
        val bonus = walletMetaMapDetails.bonus
        if (bonus != null) {
            binding.bonusText.visibility = View.VISIBLE
            binding.bonusText.text = getString(
                R.string.dreamx_bonus,
                bonus.format(prependRupee = true, decimalPlaces = 2)
            )
            binding.bonusDescription.text =
                getString(R.string.dpay_download_app_description_jit)
        } else {
            // INVISIBLE rather than GONE, so the bonus row keeps its space in the layout.
            binding.bonusText.visibility = View.INVISIBLE
        }

        // JIT wallets show a fixed zero in balanceValue and the winning amount only when present;
        // otherwise winningsValue keeps its previous text.
        if (dreamXWalletInfo?.withJit == true) {
            binding.balanceTitle.text = getString(R.string.wallet_balance_title_jit)
            binding.balanceLayout.visibility = View.VISIBLE
            binding.balanceValue.text = 0.0.format(prependRupee = true, decimalPlaces = 2)

            walletMetaMapDetails.winningAmount?.let { winning ->
                binding.winningsValue.text = winning.format(prependRupee = true, decimalPlaces = 2)
            }
        }
    }

    private fun startDownload(android: Android?) {
        val download = android?.download
        // A null or blank download link in the wallet details falls back to the built-in APK URL.
        val url = if (download.isNullOrBlank()) downloadUrl else download
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
