/*
 * Shows a saved card, takes its CVV and starts a payment with it, handling the card-saving
 * (tokenisation) consent along the way. onViewCreated wires the views and fetches the card; when
 * the fetch completes, showSavedCard stores it in savedCardDetails and fills the card row, consent
 * view and pay button. A pay tap goes through onPayClicked to proceedWithPayment, which either
 * pays at once or opens a tokenisation sheet. That sheet's callbacks, and the final-appeal dialog
 * it can lead to, either tick the consent box and retry or pay without consent. Every payment path
 * does nothing until savedCardDetails is set.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alralin.commons.ActionDetails
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.commons.titleCase
import com.alralin.nonui.AlraLin
import com.alralin.ui.ActionMode
import com.alralin.ui.BaseFragment
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import com.alralin.ui.commons.HyperLinkTextView
import com.alralin.ui.widgets.CardConsentView
import com.alralin.webview.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentCvvBinding
import common.CardAnalytics
import common.NavigationArgs
import core.BottomSheetListener
import o.ProgressHelper
import o.argument
import shared.Alerts
import shared.BottomSheetFactory
import shared.PayTextFormatter
import java.util.Locale

class CvvFragment : BaseFragment<FragmentCvvBinding>(), TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener,
    DPayBottomSheet.DPayBottomSheetButtonClickListener,
    BottomSheetListener {
    /**
     * Null until the card fetch completes; every payment path returns without paying while it is
     * null.
     */
    private var savedCardDetails: SavedCardDetails? = null
    /**
     * Read and written through the argument delegate under the "checksum" key, defaulting to
     * empty; passed to both the card fetch and the payment call.
     */
    private var checksum: String by argument("checksum", "")
    private var cardToken: String by argument("card_token", "")
    private lateinit var progressable: ProgressHelper
    /**
     * Passed as the theme to the final-appeal dialog sheet in onTokenizationConfirm.
     */
    private var themeResId: Int = 768
    /**
     * Used as the request code of the know-more action sheet opened from the consent view.
     */
    private val REQUEST_CONFIRM_TOKENISATION = -1
    /**
     * The pay button is enabled only at exactly this length: "12" leaves it disabled and "123"
     * enables it.
     */
    private val CVV_LENGTH = 3
    /**
     * True until payWithSavedCard has handed a payment to the card API. It is reported with each
     * pay-click analytics event, so a second tap after a payment attempt reports false.
     */
    private var isPaymentPending = true
    /**
     * Forwarded unchanged to payWithSavedCard as the caller's request code.
     */
    private var callerRequestCode: Int by argument("req_code", 0)
    private var base64Request: String by argument("base64_request", "")
    /**
     * Decoded once on first use and used only for the pay-click analytics event. Other call sites
     * decode base64Request again each time.
     */
    private val authModel: AuthModel by lazy {
        base64Request.asAuthModel()
    }
    /**
     * Null when no context is attached at the time of first access.
     */
    private val storage: SharedPreferencesStorage? by lazy {
        context?.let {
            SharedPreferencesStorage(it)
        }
    }

    private var cvvWatcher: TextWatcher

    /**
     * Created once in init so that onDestroyView can remove the same watcher instance that
     * onViewCreated added.
     */
    init {
        cvvWatcher = createCvvWatcher()
    }

    /**
     * Copies all four navigation values into the argument-backed properties. They must be in place
     * before onViewCreated, because the card fetch started there reads base64Request, checksum and
     * cardToken.
     */
    fun onArgumentsReceived(arguments: NavigationArgs.Cvv) {
        base64Request = arguments.base64Request
        callerRequestCode = arguments.callerRequestCode
        cardToken = arguments.cardToken
        checksum = arguments.checksum
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up hyperlink click listener
        binding.termsText.setOnHyperLinkedTextViewClickListener(object :
            HyperLinkTextView.OnHyperLinkClickListener {
            override fun onClick() {
                openTermsAndConditions()
            }
        })

        // Must be assigned before fetchSavedCard below, because the fetch listener calls show or
        // hide on this lateinit property and would throw if it were unset.
        progressable = this@CvvFragment.let { ProgressHelper(context) }

        // Setup CVV input field
        binding.cvvInput.addTextChangedListener(cvvWatcher)

        // Clear the CVV focus on taps outside the input
        binding.root.setOnClickListener {
            binding.cvvInput.clearFocus()
        }

        // Hide the keyboard once the CVV input loses focus
        binding.cvvInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Moves focus to the root so the CVV field is not left holding it while the
                // keyboard is hidden.
                binding.root.requestFocus()
                context?.hideKeyboard()
            }
        }

        setTitle(getString(R.string.dpay_enter_cvv))

        CardAnalytics.trackAcsUrlSuccess(base64Request.asAuthModel(), false)

        fetchSavedCard()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCvvBinding =
        FragmentCvvBinding::inflate

    /**
     * Loading shows the progress indicator. Complete hides it and renders the card, while Error
     * hides it and shows an alert. Any other response type is ignored. The result arrives only
     * through the listener, so nothing in this fragment can pay before Complete has run
     * showSavedCard.
     */
    private fun fetchSavedCard() {
        val responseListener = object : ResponseListener<SavedCardDetails> {
            override fun onEvent(response: Response<SavedCardDetails>) {
                when (response) {
                    is Response.Complete -> {
                        // Dismiss loading indicator
                        progressable.hide()
                        // Update saved card details
                        val card = response.data as SavedCardDetails
                        CardAnalytics.showCard(base64Request.asAuthModel(), false, false, card)
                        showSavedCard(card)
                    }

                    is Response.Error -> {
                        // Dismiss loading indicator and show error
                        progressable.hide()
                        showFetchError(response.throwable)
                    }

                    Response.Loading -> progressable.show()

                    else -> {}
                }
            }
        }
        AlraLin.getCard().getSavedCardDetails(base64Request, checksum, cardToken, responseListener)
    }

    override fun onResume() {
        super.onResume()
        // Ensure keyboard is adjusted when fragment becomes visible
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun focusCvvInput() {
        activity?.let { activity ->
            // Always adjust resize for fragment context
            activity.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            // Try to show keyboard
            binding.cvvInput.requestFocus()
            activity.showKeyboard()
        }
    }

    private fun showSavedCard(card: SavedCardDetails) {
        savedCardDetails = card
        // Turns a masked number such as "XXXX-XXXX-XXXX-1234" into "XXXX XXXX XXXX 1234" with each
        // X replaced by the dot string resource.
        binding.savedCard.cardNumber.text = card.cardNumber.replace("-", " ")
            .replace("X", resources.getString(R.string.dp_card_number_dot))
        // Builds the label from an optional issuer, an optional type and the card string. An empty
        // issuer is skipped, and types other than DEBIT or CREDIT (compared in upper case) are
        // left out. So a "prepaid" card from issuer "Bank" shows "Bank " followed directly by the
        // card string.
        val cardInfo = StringBuilder()
        if (!TextUtils.isEmpty(card.cardIssuer)) {
            cardInfo.append(card.cardIssuer + " ")
        }
        when (card.cardType.uppercase(Locale.getDefault())) {
            "DEBIT", "CREDIT" -> {
                cardInfo.append(card.cardType.uppercase(Locale.getDefault()).titleCase() + " ")
            }
        }
        cardInfo.append(resources.getString(R.string.card))
        binding.savedCard.cardName.text = cardInfo.toString()
        if (!TextUtils.isEmpty(card.cardLogoUrl)) {
            // Loads the logo only when a URL is present, with the application context.
            Glide.with(requireContext().applicationContext)
                .load(card.cardLogoUrl).into(binding.savedCard.cardLogo)
        }
        // The CVV field gets focus and the keyboard only after a card has arrived, so a failed
        // fetch leaves it unfocused.
        focusCvvInput()
        bindConsent(card)
        // The label is built for the saved-card flow with implicit consent and the request amount,
        // whatever the card's own consent type is.
        binding.payButton.text =
            PayTextFormatter.formatPaySubText(
                requireContext(),
                CardConsentFlowEnum.SAVED_CARD,
                ConsentType.IMPLICIT,
                base64Request.asAuthModel().amount
            )
        binding.payButton.setOnClickListener {
            // Disabled on tap so a repeated tap cannot start a second payment. It is turned back
            // on by the CVV watcher when the text changes, or by refreshPayButton after a sheet
            // callback or dismissal.
            binding.payButton.isEnabled = false
            onPayClicked()
        }
    }

    /**
     * Reports that consent was shown, binds the card's consent data to the consent view, and
     * attaches listeners that report consent changes and open the know-more sheet.
     */
    private fun bindConsent(card: SavedCardDetails) {
        CardAnalytics.showConsent(
            base64Request.asAuthModel(),
            card.consentData.consentType,
            CardConsentFlowEnum.SAVED_CARD,
            null,
            card.cardBrand,
            card.cardIssuer,
            card.cardToken,
            card.consentData.preSelectConsent
        )
        binding.consentView.setConsentData(
            card.consentData,
            CardConsentFlowEnum.SAVED_CARD
        )
        binding.consentView.setOnKnowMoreTextClickListener(object :
            CardConsentView.KnowMoreListener {
            override fun onKnowMoreClicked() {
                try {
                    // Opens nothing when a sheet is already up or the card has no know-more data.
                    // Any exception from building or showing the sheet, including a failing
                    // ArrayList cast, is caught and printed instead of propagating.
                    if (isShowingSheet()) {
                        card.consentData.tokenisationKnowMoreData?.let {
                            binding.root.context.hideKeyboard()
                            CardAnalytics.trackKnowMoreClicked(
                                base64Request.asAuthModel(),
                                card.consentData.consentType,
                                null, card.cardBrand, card.cardIssuer, card.cardToken
                            )
                            val action = ActionDetails(
                                it.knowMoreIcon,
                                it.headerText,
                                it.longMessages as ArrayList<String>?,
                                it.bulletPointers as ArrayList<String>?,
                                null,
                                null
                            )
                            showActionSheet(action, REQUEST_CONFIRM_TOKENISATION)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onConsentChanged(consentStatus: Boolean) {
                CardAnalytics.showConsentChange(
                    base64Request.asAuthModel(),
                    CardConsentFlowEnum.SAVED_CARD,
                    consentStatus,
                    true,
                    null,
                    card.cardBrand,
                    card.cardIssuer,
                    card.cardToken
                )
            }
        })
    }

    /**
     * Shows a single-action sheet tagged "ABS". The tag is what findSheet looks up, so only one
     * such sheet can be open at a time.
     */
    private fun showActionSheet(action: ActionDetails, requestCode: Int) {
        if (isShowingSheet()) {
            val sheet = BottomSheetFactory.newActionSheet(
                requestCode,
                ActionMode.SINGLE_ACTION,
                action.imageUrl,
                action.headerText,
                action.longMessages,
                action.descriptionPointers,
                action.infoLink,
                action.infoLinkText,
                null,
                null
            )
            sheet.show(childFragmentManager, "ABS")
        }
    }

    /**
     * Despite the name, it returns true when a sheet may be shown: the activity exists, is neither
     * finishing nor destroyed, and no "ABS" sheet is attached.
     */
    private fun isShowingSheet(): Boolean {
        val activity = activity
        val canShow =
            (activity != null && findSheet() == null
                    && !activity.isFinishing && !activity.isDestroyed)
        return canShow
    }

    private fun findSheet(): Fragment? {
        return childFragmentManager.findFragmentByTag("ABS")
    }

    private fun showFetchError(exception: Throwable) {
        // Shows an alert with an empty title. The message falls back to an empty string when the
        // fragment has no context.
        view?.let { Alerts.show(it, "", context?.getString(R.string.dpay_card_fetch_failed) ?: "", false) }
        exception.printStackTrace()
    }

    private fun createCvvWatcher() = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every edit, so deleting a digit after reaching three disables the button
            // again.
            binding.payButton.isEnabled = s.length == CVV_LENGTH
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * With an incomplete CVV it only shows an alert. Otherwise it hides the keyboard, reports the
     * click when the card is loaded, and hands off to proceedWithPayment.
     */
    private fun onPayClicked() {
        if (!isCvvComplete()) {
            view?.let { Alerts.show(it, "", context?.getString(R.string.dpay_cvv_error) ?: "", false) }
        } else {
            context?.hideKeyboard()
            savedCardDetails?.let {
                CardAnalytics.trackPayClicked(
                    authModel, false, true, false, consentTypeForPayment(), isPaymentPending, it
                )
            }
            proceedWithPayment()
        }
    }

    /**
     * Null text compares as null == 3, which is false, so the CVV counts as incomplete.
     */
    private fun isCvvComplete() = binding.cvvInput.text?.length == CVV_LENGTH

    /**
     * Shows the tokenisation sheet under tag "TKMBS" when the card has enforce data. The overrides
     * onTokenizationProceed and onTokenizationConfirm below handle its listener callbacks. Without
     * enforce data it calls proceedWithPayment instead.
     */
    private fun showTokenisationSheet() {
        savedCardDetails?.consentData?.tokenisationEnforceData?.let { enforceData ->
            CardAnalytics.trackTokenisationSheetShown(
                base64Request.asAuthModel(),
                CardConsentFlowEnum.SAVED_CARD,
                null,
                savedCardDetails?.cardBrand,
                savedCardDetails?.cardIssuer,
                savedCardDetails?.cardToken
            )
            BottomSheetFactory.newTokenisationSheet(
                enforceData,
                ConsentType.EXPLICIT,
                CardConsentFlowEnum.SAVED_CARD
            ).show(childFragmentManager, "TKMBS")
        } ?: proceedWithPayment()
    }

    /**
     * Passes the card and CVV to getCardDetails, then decides how to pay. A ticked consent box
     * pays at once. An unticked box with EXPLICIT consent opens the tokenisation sheet. An
     * unticked box with any other consent type pays without consent.
     */
    private fun proceedWithPayment() {
        savedCardDetails?.let { card ->
            AlraLin.getCard().getCardDetails(card, binding.cvvInput.text.toString())
            if (binding.consentView.isConsentChecked()) {
                payWithSavedCard(card, binding.cvvInput.text.toString())
            } else if (!binding.consentView.isConsentChecked()) {
                val consentType = savedCardDetails?.consentData?.consentType
                if (consentType == ConsentType.EXPLICIT) {
                    showTokenisationSheet()
                } else {
                    payWithSavedCard(card, binding.cvvInput.text.toString())
                }
            }
        }
    }

    // Explicit consent that was not given is reported as no consent
    private fun consentTypeForPayment(): ConsentType {
        var consentType = savedCardDetails?.consentData?.consentType
        if (consentType == ConsentType.EXPLICIT && !binding.consentView.isConsentChecked()) {
            consentType = ConsentType.NONE
        }
        // EXPLICIT with the box ticked stays EXPLICIT, and EXPLICIT unticked becomes NONE. Other
        // types pass through unchanged, and a missing card or consent type gives NONE.
        return consentType ?: ConsentType.NONE
    }

    private fun payWithSavedCard(card: SavedCardDetails, cvv: String) {
        // Needs an attached activity. When detached, no payment starts and isPaymentPending stays
        // true.
        activity?.let {
            AlraLin.getCard().payWithSavedCard(
                it, callerRequestCode, base64Request, checksum, cvv, card, consentTypeForPayment()
            )
            // Set only after the payment call has been issued.
            isPaymentPending = false
        }
    }

    /**
     * Hides the keyboard first so it is not left open behind the terms screen.
     */
    private fun openTermsAndConditions() {
        context?.hideKeyboard()
        context?.let {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    getString(R.string.dpay_terms_and_conditions),
                    "https://payments.example/terms-and-conditions"
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Clean up keyboard and focus
        context?.hideKeyboard()
        // Clearing focus here also triggers the focus listener, which moves focus to the root.
        binding.cvvInput.clearFocus()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the binding still gives access to the input.
        binding.cvvInput.apply {
            removeTextChangedListener(cvvWatcher)
            setOnFocusChangeListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Re-syncs the pay button with the CVV. For an EXPLICIT card whose box is unticked, it reports
     * the consent (from the sheet or from elsewhere) and ticks the box. It then pays only if the
     * CVV is complete; with the box now ticked, proceedWithPayment goes straight to payment.
     */
    override fun onTokenizationProceed(fromTokenisationSheet: Boolean) {
        refreshPayButton()
        val card = savedCardDetails
        if (card != null && card.consentData.consentType == ConsentType.EXPLICIT
            && !binding.consentView.isConsentChecked()
        ) {
            if (fromTokenisationSheet) {
                CardAnalytics.trackTokenisationConsent(
                    base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, true,
                    null, card.cardBrand, card.cardIssuer, card.cardToken
                )
            } else {
                CardAnalytics.showConsentChange(
                    base64Request.asAuthModel(), CardConsentFlowEnum.SAVED_CARD, true,
                    false, null, card.cardBrand, card.cardIssuer, card.cardToken
                )
            }
            binding.consentView.setCheckBox(true)
        }
        if (binding.payButton.isEnabled) {
            proceedWithPayment()
        }
    }

    /**
     * Does nothing when the card has no enforce data. shouldTrack controls only the
     * consent-declined analytics event. With the final appeal enabled it shows a dialog tagged
     * "DPBS" whose two buttons lead to the click handlers below; otherwise it pays straight away
     * with the box left unticked, which is reported as NONE consent.
     */
    override fun onTokenizationConfirm(shouldTrack: Boolean) {
        savedCardDetails?.consentData?.tokenisationEnforceData?.let { enforceData ->
            if (shouldTrack) {
                CardAnalytics.trackTokenisationConsent(
                    base64Request.asAuthModel(),
                    CardConsentFlowEnum.SAVED_CARD,
                    false,
                    null,
                    savedCardDetails?.cardBrand,
                    savedCardDetails?.cardIssuer,
                    savedCardDetails?.cardToken
                )
            }
            if (enforceData.isFinalAppealEnabled) {
                CardAnalytics.trackFinalAppealShown(
                    base64Request.asAuthModel(),
                    CardConsentFlowEnum.SAVED_CARD,
                    null,
                    savedCardDetails?.cardBrand,
                    savedCardDetails?.cardIssuer,
                    savedCardDetails?.cardToken
                )
                BottomSheetFactory.newDialogSheet(
                    enforceData.finalAppealTitle ?: "",
                    enforceData.finalAppealMessage ?: "",
                    themeResId,
                    resources.getString(R.string.dpay_secure_pay),
                    resources.getString(R.string.dpay_pay_without_saving)
                ).show(childFragmentManager, "DPBS")
            } else {
                savedCardDetails?.let {
                    payWithSavedCard(it, binding.cvvInput.text.toString())
                }
            }
        }
    }

    /**
     * The "secure pay" choice ticks the consent box before retrying, so proceedWithPayment pays
     * with EXPLICIT consent instead of reopening the sheet.
     */
    override fun onPrimaryButtonClick(dialogId: Int) {
        binding.consentView.setCheckBox(true)
        CardAnalytics.trackFinalAppealAction(
            base64Request.asAuthModel(),
            CardConsentFlowEnum.SAVED_CARD,
            true,
            null,
            savedCardDetails?.cardBrand,
            savedCardDetails?.cardIssuer,
            savedCardDetails?.cardToken
        )
        proceedWithPayment()
    }

    /**
     * The "pay without saving" choice pays with the box unticked, so consentTypeForPayment reports
     * NONE.
     */
    override fun onSecondaryButtonClick(dialogId: Int) {
        CardAnalytics.trackFinalAppealAction(
            base64Request.asAuthModel(),
            CardConsentFlowEnum.SAVED_CARD,
            false,
            null,
            savedCardDetails?.cardBrand,
            savedCardDetails?.cardIssuer,
            savedCardDetails?.cardToken
        )
        savedCardDetails?.let {
            payWithSavedCard(it, binding.cvvInput.text.toString())
        }
    }

    /**
     * Any dismissed sheet re-enables the pay button if the CVV is complete, undoing the disable
     * from the pay tap.
     */
    override fun onDismissed(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        refreshPayButton()
    }

    private fun refreshPayButton() {
        binding.payButton.isEnabled = isCvvComplete()
    }
}
