/*
 * Collects a card number, expiry and CVV, checks them with text watchers and focus listeners, and
 * then either saves the card (flow 1) or pays with it and may save it (flow 2). When the card
 * input reports BIN data, consentAndCardFlowBind stores it in binInfo and binds the consent view,
 * pay-button label, health banner and brand icon from it. updateButtonState combines input
 * validity, health and consent type to enable the pay button. A pay click goes through
 * onContinueClicked to proceedWithPayment, which calls saveCard or payAndSave, sometimes by way of
 * a continue-paying sheet, a tokenisation sheet or a final-appeal dialog. Those sheets call back
 * through the listener interfaces, and the request codes tell their callbacks apart. Watchers and
 * focus listeners are attached in onViewCreated and detached in onDestroyView.
 */
package com.alralin.ui.card

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.alralin.commons.ActionDetails
import com.alralin.commons.AuthModel
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.dp
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.storage.SharedPreferencesStorage
import com.alralin.nonui.AlraLin
import com.alralin.ui.ActionMode
import com.alralin.ui.BaseFragment
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import com.alralin.ui.widgets.CardConsentView
import com.alralin.widgets.DPayEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.dreampay.R
import o.FragmentAddCardBinding

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import core.BottomSheetListener
import o.ProgressHelper
import o.argument

import shared.BottomSheetFactory
import shared.GaManager
import o.LengthTextWatcher as MyCvvWatcher
import shared.MyExpiryWatcher
import shared.PayTextFormatter
import shared.ScreenArgs.CArgs
import shared.Alerts
import shared.argumentOrDefault

/**
 * Implements the bottom-sheet listener interfaces so that sheets shown on childFragmentManager
 * report their button clicks, tokenisation choices and dismissals back to this fragment.
 */
class AddCardFragment : BaseFragment<FragmentAddCardBinding>(),
    DPayBottomSheet.DPayBottomSheetButtonClickListener,
    TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener, BottomSheetListener {

    /**
     * 1 means add-card-only and 2 means add-and-pay. With any other value, proceedWithPayment
     * matches neither branch and starts nothing.
     */
    private var cardFlow: Int by argument("card_flow", 0)
    /**
     * Stays null unless passed in. payAndSave starts nothing while it is null.
     */
    private var requestCode: Int? by argumentOrDefault("req_code", null)
    /**
     * Decoded with asAuthModel wherever the amount or analytics data is needed, and passed
     * undecoded to the card input and to the save and pay calls together with checksum.
     */
    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")

    private val authModel: AuthModel by lazy {
        base64Request.asAuthModel()
    }
    /**
     * Kept as fields so isInputValid can query them and onDestroyView can remove the same
     * instances that were added.
     */
    private var expiryWatcher: MyExpiryWatcher? = null
    private var cvvWatcher: MyCvvWatcher? = null
    /**
     * Null until the card input reports BIN data. Every reader uses safe calls, so a null here
     * counts as having no consent or enforcement data.
     */
    private var binInfo: BinInfo? = null
    private lateinit var progressable: ProgressHelper

    /**
     * Month and year as last reported by the expiry watcher, whether or not they were valid.
     * buildCardDetails copies them as they stand.
     */
    private var expiryMonth: Int = 0
    private var expiryYear: Int = 0
    /**
     * Set from health data. When true in the paying flows, onContinueClicked shows the
     * continue-paying sheet instead of paying.
     */
    private var disablePayment: Boolean = false
    /**
     * When true, updateButtonState keeps the pay button disabled whatever the inputs are.
     */
    private var healthBlocksPayment: Boolean = false
    /**
     * Updated on every CVV change by the watcher, and read only when CardDetails is built.
     */
    private var cvv: String = ""


    /**
     * Request code of the continue-paying dialog. The button callbacks compare against it to pick
     * that dialog's branch.
     */
    private var tokenisationRequestCode = 767
    /**
     * Request code of the final-appeal dialog shown from onTokenizationConfirm.
     */
    private var deferredRequestCode = 768
    /**
     * Used for the know-more action sheet. It matches neither request code, so button callbacks
     * carrying it take no branch.
     */
    private val noRequestCode = -1


    private val preferenceStorage by lazy {
        context?.let {
            SharedPreferencesStorage(it)
        }
    }

    // Cleared once a save or payment is started or the form is reset
    private var awaitingResult = true

    /**
     * Copies screen arguments into the argument-backed properties. onViewCreated and
     * setUpCardListener read them, so they need to be set before the view is created.
     */
    fun onArgumentsSet(arguments: CArgs) {
        cardFlow = arguments.cardFlow
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        requestCode = arguments.requestCode
    }

    /**
     * BaseFragment uses this to inflate the view binding.
     */
    override val bindingInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean) -> FragmentAddCardBinding =
        FragmentAddCardBinding::inflate


    /**
     * Prepares the screen before any BIN is known: default pay label, CVV visibility for the flow,
     * pay click handler and input watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.dpay_card_details_title))
        progressable = ProgressHelper(context)
        // No BIN data exists yet, so the label is built with IMPLICIT consent. refreshAmountLabel
        // uses the same arguments when the card input resets.
        binding.payButton.text = PayTextFormatter.formatPaySubText(
            requireContext(),
            cardConsentFlow(),
            ConsentType.IMPLICIT,
            base64Request.asAuthModel().amount
        )

        // CVV is hidden in add-card-only mode, which matches isInputValid skipping the CVV check
        // for that flow.
        if (isAddCardOnly()) {
            binding.cvvLayout.isVisible = false
        } else {
            binding.cvvLayout.isVisible = true
            GaManager.cardConsentScreenView(
                base64Request.asAuthModel()
            )
        }

        binding.payButton.setOnClickListener { onPayClicked() }

        activity?.showKeyboard()
        attachWatchers()
    }

    private fun onPayClicked() {
        // Disabled before validating so repeated taps do not start a second request. The response
        // handlers, updateButtonState and onDismissed turn it back on.
        binding.payButton.isEnabled = false
        onContinueClicked()
    }

    /**
     * Creates fresh watchers each time the view is built and registers them together with the
     * three focus listeners. setUpCardListener then configures the card number field.
     */
    private fun attachWatchers() {
        expiryWatcher = createExpiryWatcher()
        cvvWatcher = createCvvWatcher()
        binding.validityNumber.addTextChangedListener(expiryWatcher)
        binding.cvvNumber.onFocusChangeListener = cvvFocusListener()
        binding.cvvNumber.addTextChangedListener(cvvWatcher)
        binding.validityNumber.onFocusChangeListener = expiryFocusListener()
        binding.cardNumberInput.onFocusChangeListener = cardNumberFocusListener()

        setUpCardListener()
    }

    private fun onContinueClicked() {
        // Checks the inputs again, because the button can be clicked through handleSubmitClick
        // without having been enabled.
        if (!isInputValid()) return
        GaManager.cardPayButtonClicked(
            base64Request.asAuthModel(),
            false,
            isAddCardOnly(),
            false,
            consentType(), awaitingResult
        )
        val context = requireContext()
        context.hideKeyboard()

        // Example: flow 2 with health data setting disablePayment shows the sheet. Flow 1 skips
        // health entirely, because bindHealth returns early and leaves disablePayment false.
        if (isAddCardOnly().not() && disablePayment) {
            showContinuePayingSheet()
        } else {
            proceedWithPayment()
        }
    }

    private fun showTokenisationSheet() {
        // The sheet appears only when the BIN consent data carries tokenisation enforcement data.
        // Otherwise the elvis branch goes straight to proceedWithPayment.
        binInfo?.consentData?.tokenisationEnforceData?.let {
            GaManager.tokenisationSheetView(
                base64Request.asAuthModel(),
                cardConsentFlow(),
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            // Its choices return through onTokenizationProceed and onTokenizationConfirm.
            BottomSheetFactory.newTokenisationSheet(
                it,
                ConsentType.EXPLICIT,
                cardConsentFlow()
            ).show(childFragmentManager, "TKMBS")
        } ?: proceedWithPayment()

    }

    private fun cardNumberFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cardNumberLayout.isErrorEnabled = false
                binding.cardNumberLayout.error = null
            } else if (binding.cardNumberInput.text.toString().isNotEmpty()) {
                // On blur with text, shouldMoveToNext decides validity. Amex cards get their own
                // message, and every other invalid number gets the general one.
                if (binding.cardNumberInput.shouldMoveToNext) {
                    binding.cardNumberLayout.isErrorEnabled = false
                    binding.cardNumberLayout.error = null
                } else {
                    binding.cardNumberLayout.isErrorEnabled = true
                    if (binding.cardNumberInput.isAmexCard) {
                        binding.cardNumberLayout.error = getString(R.string.dpay_amex_error)
                    } else {
                        binding.cardNumberLayout.error = getString(R.string.dpay_card_error)
                    }
                }
            }
        }
    }

    private fun cvvFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cvvLayout.isErrorEnabled = false
                binding.cvvLayout.error = null
            } else if (cvvWatcher?.isValid() == true ||
                binding.cvvNumber.text.toString().isEmpty()
            ) {
                binding.cvvLayout.isErrorEnabled = false
                binding.cvvLayout.error = null
            } else {
                binding.cvvLayout.isErrorEnabled = true
                binding.cvvLayout.error = getString(R.string.dpay_cvv_error)
            }
        }
    }

    private fun expiryFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The hint is set both on focus and when the field is left empty, so it is in
                // place in either state.
                binding.expiryLayout.hint = getString(R.string.dpay_hit_exp_card)
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else if (binding.validityNumber.text.toString().isEmpty()) {
                binding.expiryLayout.hint = getString(R.string.dpay_hit_exp_card)
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else if (expiryWatcher?.isValid() == true) {
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else {
                binding.expiryLayout.isErrorEnabled = true
                binding.expiryLayout.error = getString(R.string.dpay_exp_error)
            }
        }
    }

    private fun createCvvWatcher(): MyCvvWatcher {
        return object : MyCvvWatcher(binding.cvvNumber) {
            /**
             * Typing clears any CVV error at once and re-evaluates the pay button with the new
             * value.
             */
            override fun onValueChanged(pin: String) {
                cvv = pin
                updateButtonState()
                binding.cvvLayout.isErrorEnabled = false
                binding.cvvLayout.error = null
            }
        }
    }

    private fun consentAndCardFlowBind(cardConsentInfo: BinInfo) {
        // Stored first, because cardConsentFlow, consentType and the later callbacks all read
        // binInfo.
        binInfo = cardConsentInfo
        val flow = cardConsentFlow()

        GaManager.cardConsentSheetView(
            base64Request.asAuthModel(),
            cardConsentInfo.consentData.consentType,
            flow,
            cardConsentInfo.bin,
            cardConsentInfo.binMetaData.brand,
            cardConsentInfo.binMetaData.issuer,
            null,
            cardConsentInfo.consentData.preSelectConsent
        )
        binding.saveCardConsentView.setConsentData(
            cardConsentInfo.consentData,
            flow
        )
        binding.saveCardConsentView.setOnKnowMoreTextClickListener(object :
            CardConsentView.KnowMoreListener {
            override fun onKnowMoreClicked() {
                try {
                    // Checked first so that a second know-more tap does not stack another action
                    // sheet while one tagged ABS is still attached.
                    if (canShowActionSheet()) {
                        cardConsentInfo.consentData.tokenisationKnowMoreData?.let {
                            // The keyboard is hidden before the sheet opens so it does not cover
                            // the sheet.
                            binding.root.context.hideKeyboard()

                            GaManager.cardConsentSheetKnowMore(
                                base64Request.asAuthModel(),
                                cardConsentInfo.consentData.consentType,
                                cardConsentInfo.bin,
                                cardConsentInfo.binMetaData.brand,
                                cardConsentInfo.binMetaData.issuer,
                                null
                            )

                            // Shown with noRequestCode because its buttons drive no action here.
                            showActionSheet(
                                ActionDetails(
                                    it.knowMoreIcon,
                                    it.headerText,
                                    it.longMessages as ArrayList<String>,
                                    it.bulletPointers as ArrayList<String>,
                                    null,
                                    null
                                ), noRequestCode
                            )
                        }
                    }
                } catch (e: Exception) {
                    // An exception while building or showing the sheet is printed and swallowed,
                    // and the screen stays as it was.
                    e.printStackTrace()
                }
            }

            // Only reports the toggle. The checkbox state is read later, at payment time, through
            // isConsentChecked.
            override fun onConsentChanged(isChecked: Boolean) {
                GaManager.cardConsentSheetToggle(
                    base64Request.asAuthModel(),
                    flow,
                    isChecked,
                    true,
                    cardConsentInfo.bin,
                    cardConsentInfo.binMetaData.brand,
                    cardConsentInfo.binMetaData.issuer,
                    null
                )
            }

        })
        // The label is rebuilt with the BIN's real consent type, replacing the IMPLICIT default
        // set earlier.
        binding.payButton.text = PayTextFormatter.formatPaySubText(
            requireContext(),
            flow,
            cardConsentInfo.consentData.consentType,
            base64Request.asAuthModel().amount
        )
        // Health and icon are bound last, once consent data is in place. bindHealth also sets the
        // flags that updateButtonState reads.
        bindHealth(cardConsentInfo.health)
        loadCardIcon(cardConsentInfo.binMetaData)
    }

    private fun getAbsFragment(): Fragment? {
        // ABS is the tag showActionSheet uses, so a non-null result means an action sheet is
        // already attached.
        return childFragmentManager.findFragmentByTag("ABS")
    }


    private fun setUpCardListener() {
        // The card field takes the request, checksum and flow, and reports BIN data, resets and
        // validity through this listener.
        binding.cardNumberInput.configure(
            object : DPayEditText.CardInputListener {
                override fun onReset() {
                    // A reset throws away the BIN-derived state: health flags, icon, consent view
                    // and pay label.
                    refreshAmountLabel()
                }

                override fun onBinInfo(binInfo: BinInfo) {
                    consentAndCardFlowBind(binInfo)
                }

                override fun onValidationChanged(
                    isValid: Boolean,
                    showAmexError: Boolean
                ) {
                    // On invalid input only the Amex message is set here. Other card-number errors
                    // are shown by the focus listener on blur.
                    if (isValid) {
                        clearCardError()
                    } else {
                        if (showAmexError) {
                            binding.cardNumberLayout.isErrorEnabled = true
                            binding.cardNumberLayout.error = getString(R.string.dpay_amex_error)
                        }
                    }
                    updateButtonState()
                }

            },
            base64Request, checksum, isAddCardOnly()
        )
    }

    private fun createExpiryWatcher(): MyExpiryWatcher {
        // Focus moves to CVV only once the expiry becomes valid. The button state is recomputed on
        // every change.
        return object : MyExpiryWatcher(binding.validityNumber) {
            override fun onExpiryChanged(isValid: Boolean, month: Int, year: Int) {
                expiryMonth = month
                expiryYear = year
                if (isValid) {
                    binding.expiryLayout.isErrorEnabled = false
                    binding.cvvNumber.requestFocus()
                }
                updateButtonState()
            }
        }
    }

    private fun updateButtonState() {
        // Example: flow 1 with BIN consent type NONE stays disabled. Flow 2 ignores consent type.
        // With binInfo still null, null != NONE holds, so consent does not block.
        binding.payButton.isEnabled = isInputValid() && !healthBlocksPayment &&
            (isCardFlowTwo() || binInfo?.consentData?.consentType != ConsentType.NONE)
    }

    private fun isInputValid(): Boolean {
        // Checked in order: a valid expiry, then a valid CVV unless in add-card-only mode, then a
        // card number whose shouldMoveToNext flag is set.
        if (expiryWatcher?.isValid() == true) {
            if (!isAddCardOnly() && cvvWatcher?.isValid() != true) {
                return false
            }
            return binding.cardNumberInput.shouldMoveToNext
        }
        return false
    }

    // Flow 1 only saves the card, flow 2 saves it and pays
    private fun isAddCardOnly() = cardFlow == 1
    private fun isCardFlowTwo() = cardFlow == 2

    private fun showContinuePayingSheet() {
        // Uses tokenisationRequestCode. The callbacks reset the form on the primary button and
        // carry on paying on the secondary one.
        BottomSheetFactory.newDialogSheet(
            resources.getString(R.string.continue_paying),
            resources.getString(R.string.down_health_message),
            tokenisationRequestCode,
            resources.getString(R.string.another_card),
            resources.getString(R.string.pay_now)
        ).show(childFragmentManager, DPayBottomSheet::class.java.name)
    }


    // Call this method when you need to reset the form to its initial state.
    private fun resetForm() {
        // Cleared first, so an analytics event sent after the reset reports false.
        awaitingResult = false
        // Clearing the card field may trigger the card input's reset callback. refreshAmountLabel
        // is still called directly so that the BIN-derived UI is cleared either way.
        binding.cardNumberInput.setText("")
        binding.cvvNumber.setText("")
        binding.validityNumber.setText("")
        binding.payButton.isEnabled = false
        refreshAmountLabel()
        binding.cardNumberInput.requestFocus()
        val context = requireContext()
        context.showKeyboard()
    }

    private fun consentType(): ConsentType {
        // Example: EXPLICIT with the box unchecked becomes NONE, and EXPLICIT with it checked
        // stays EXPLICIT. Any other type passes through unchanged, and a missing binInfo gives
        // NONE.
        var consentType = binInfo?.consentData?.consentType
        if (consentType == ConsentType.EXPLICIT)
            if (!binding.saveCardConsentView.isConsentChecked()) {
                consentType = ConsentType.NONE
            }

        return consentType ?: ConsentType.NONE
    }

    private fun proceedWithPayment() {
        // Card details are built before branching, so both paths send the field values as they are
        // at this moment.
        val cardDetails = buildCardDetails()
        if (isAddCardOnly()) {
            saveCard(cardDetails)
        } else if (isCardFlowTwo()) {
            when {
                binding.saveCardConsentView.isConsentChecked() -> payAndSave(cardDetails)
                // This branch covers every unchecked case. Only EXPLICIT consent is routed to the
                // tokenisation sheet, and other types pay and save directly.
                !(binding.saveCardConsentView.isConsentChecked()) -> {
                    val consentType = binInfo?.consentData?.consentType
                    if (consentType == ConsentType.EXPLICIT) {
                        showTokenisationSheet()
                    } else {
                        payAndSave(cardDetails)
                    }
                }

            }
        }
    }


    /**
     * Card number text is read from the field when this runs. CVV, month and year come from the
     * values the watchers stored.
     */
    private fun buildCardDetails(): CardDetails {
        return CardDetails(
            binding.cardNumberInput.text.toString(),
            cvv, expiryMonth, expiryYear,
            "", ""
        )
    }

    private fun saveCard(cardDetails: CardDetails) {
        // Loading disables the button and shows progress, Complete finishes the activity with
        // RESULT_OK, and Error re-enables the button and shows a snack message.
        AlraLin.getCard().save(
            base64Request, checksum,
            cardDetails, consentType(),
            object : ResponseListener<String> {
                override fun onEvent(response: Response<String>) {
                    when (response) {
                        is Response.Complete -> {
                            progressable.hide()
                            finishWithResult()
                        }

                        is Response.Error -> {
                            binding.payButton.isEnabled = true
                            progressable.hide()
                            showSnackMessage("Something went wrong, please try again")
                        }

                        Response.Loading -> {
                            context?.hideKeyboard()
                            binding.payButton.isEnabled = false
                            progressable.show()
                        }
                    }
                }
            }
        )
        // Cleared right after the request is started, before any response arrives.
        awaitingResult = false
    }

    private fun showSnackMessage(
        text: String
    ) {
        // Nothing is shown once the fragment's view is gone.
        view?.let { view ->
            Alerts.show(view, "", text, false)
        }
    }

    /**
     * Reports the save, then returns RESULT_OK to the hosting activity and closes it.
     */
    private fun finishWithResult() {
        GaManager.cardSaved(base64Request.asAuthModel())
        activity?.setResult(
            Activity.RESULT_OK
        )
        activity?.finish()
    }

    private fun payAndSave(cardDetails: CardDetails) {
        // Starts nothing unless both a request code and an attached activity exist. The activity
        // and code are handed to saveAndPay.
        requestCode?.let { rc ->
            activity?.let { ctx ->

                AlraLin.getCard().saveAndPay(
                    ctx, rc, base64Request,
                    checksum, binInfo?.binMetaData, cardDetails, consentType()
                )
                // Cleared only when saveAndPay was actually called.
                awaitingResult = false
            }

        }
    }


    // region UI helpers

    private fun refreshAmountLabel() {
        // hideHealth also resets both payment flags, so a reset stops stale health data from
        // blocking the button.
        hideHealth()
        clearCardIcon()
        binding.saveCardConsentView.reset()
        // Restores the same IMPLICIT label that onViewCreated sets.
        binding.payButton.text = PayTextFormatter.formatPaySubText(
            requireContext(),
            cardConsentFlow(),
            ConsentType.IMPLICIT,
            base64Request.asAuthModel().amount
        )
    }

    /**
     * Flow 2 and any value other than 1 map to ADD_CARD_AND_PAY.
     */
    private fun cardConsentFlow(): CardConsentFlowEnum =
        if (isAddCardOnly()) CardConsentFlowEnum.ADD_CARD
        else CardConsentFlowEnum.ADD_CARD_AND_PAY

    private fun clearCardError() {
        binding.cardNumberLayout.isErrorEnabled = false
        binding.cardNumberLayout.error = null
    }

    private fun clearCardIcon() {
        // Removes every compound drawable on the card field, including the brand logo.
        binding.cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, null, null
        )
    }

    private fun loadCardIcon(data: BinMetaData) {
        // A null or empty logo URL clears any earlier icon instead of leaving the previous brand
        // visible.
        if (!data.cardLogoUrl.isNullOrEmpty()) {
            // Loads through the application context and sizes the image to 34 by 12 dp before
            // placing it as the field's end drawable.
            Glide.with(requireContext().applicationContext)
                .load(data.cardLogoUrl)
                .apply(
                    RequestOptions()
                        .override(34.dp, 12.dp)
                )
                .into(object :
                    CustomViewTarget<DPayEditText, Drawable>(
                        binding.cardNumberInput
                    ) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null, resource, null
                        )
                    }

                    // A failed load does nothing, so whatever drawable the field already had stays
                    // in place.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        } else {
            clearCardIcon()
        }
    }

    private fun bindHealth(health: InstrumentHealth?) {
        // Add-card-only mode ignores health, so the banner stays hidden and both flags keep their
        // current values.
        if (isAddCardOnly()) return
        // Null health hides the banner and clears both flags through hideHealth.
        if (health == null) {
            hideHealth()
        } else {
            if (!health.message.isNullOrEmpty()) {
                binding.healthBanner.healthContainer.isVisible = true
                binding.healthBanner.messageText.text = health.message
                // The custom text colour is applied only when isValidColor accepts it, so
                // Color.parseColor is not reached with a value that check rejects.
                if (health.textColor.isValidColor()) {
                    binding.healthBanner.messageText.setTextColor(Color.parseColor(health.textColor))
                }
                // The icon is shown and loaded only when a URL is present. With no URL, the icon
                // view is left as it was.
                if (!health.iconUrl.isNullOrEmpty()) {
                    binding.healthBanner.iconView.isVisible = true
                    Glide.with(requireContext().applicationContext)
                        .load(health.iconUrl)
                        .into(binding.healthBanner.iconView)
                }
            } else {
                // Health without a message hides the banner. The flags below are still taken from
                // the health data.
                hideHealth()
            }

            // These are assigned after the branch because hideHealth zeroes both flags, and it would
            // otherwise wipe them. Payment is blocked only when the instrument is DOWN and the
            // health data asks for a block.
            disablePayment = health.disablePayment
            healthBlocksPayment =
                health.healthStatus == HealthStatus.DOWN && health.shouldBlockOnDownHealth

        }

    }

    private fun hideHealth() {
        // Resets both flags, clears the banner text and drawables, and hides the banner container.
        disablePayment = false
        healthBlocksPayment = false
        binding.healthBanner.messageText.text = ""
        binding.healthBanner.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null, null, null
        )
        binding.healthBanner.healthContainer.isVisible = false
    }


    //endregion

    private fun showActionSheet(details: ActionDetails, requestCode: Int) {
        // Checked again here because this method can be reached without going through the
        // know-more guard.
        if (canShowActionSheet()) {
            BottomSheetFactory.newActionSheet(
                requestCode,
                mode = ActionMode.SINGLE_ACTION,
                details.imageUrl,
                details.headerText,
                details.longMessages,
                details.descriptionPointers,
                details.infoLink,
                details.infoLinkText,
                null,
                null
            ).show(
                childFragmentManager,
                "ABS"
            )
        }
    }

    private fun canShowActionSheet(): Boolean {
        // The null activity check comes first, so requireActivity is only reached when an activity
        // is attached.
        return activity != null && getAbsFragment() == null && !requireActivity().isFinishing && !requireActivity().isDestroyed
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, so it does not stay open over the next
        // screen.
        context?.hideKeyboard()
    }

    override fun onDestroyView() {
        // Listeners are removed before super so the binding is still reachable, and so no watcher
        // or listener keeps running once the view is gone.
        binding.validityNumber.removeTextChangedListener(expiryWatcher)
        binding.validityNumber.onFocusChangeListener = null
        binding.cvvNumber.removeTextChangedListener(cvvWatcher)
        binding.cvvNumber.onFocusChangeListener = null
        binding.cardNumberInput.release()
        binding.cardNumberInput.onFocusChangeListener = null
        super.onDestroyView()
    }

    //region Callbacks
    override fun onPrimaryButtonClick(request: Int) {
        // On the continue-paying dialog, the primary button clears the form for another card. On
        // the final-appeal dialog, it ticks the consent box first, so proceedWithPayment takes the
        // checked branch and calls payAndSave.
        if (request == tokenisationRequestCode) {
            GaManager.continuePayingSheetAction(
                base64Request.asAuthModel(),
                binInfo,
                true
            )
            resetForm()
        } else if (request == deferredRequestCode) {
            GaManager.tokenisationSheetAnyWay(
                base64Request.asAuthModel(),
                cardConsentFlow(),
                true,
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            binding.saveCardConsentView.setCheckBox(true)
            proceedWithPayment()
        }
    }

    /**
     * On the continue-paying dialog, the secondary button pays anyway, but unchecked EXPLICIT
     * consent still goes through the tokenisation sheet first.
     */
    override fun onSecondaryButtonClick(request: Int) {
        if (request == tokenisationRequestCode) {
            GaManager.continuePayingSheetAction(
                base64Request.asAuthModel(),
                binInfo,
                false
            )
            if (binInfo?.consentData?.consentType == ConsentType.EXPLICIT)
                if (!binding.saveCardConsentView.isConsentChecked())
                    showTokenisationSheet()
                else
                    proceedWithPayment()
            else
                proceedWithPayment()
        } else if (request == deferredRequestCode) {
            GaManager.tokenisationSheetAnyWay(
                base64Request.asAuthModel(),
                cardConsentFlow(),
                false,
                binInfo?.bin,
                binInfo?.binMetaData?.brand,
                binInfo?.binMetaData?.issuer,
                null
            )
            // Final-appeal secondary pays without ticking the box. For EXPLICIT consent,
            // consentType() then sends NONE.
            payAndSave(buildCardDetails())
        }
    }

    override fun onTokenizationProceed(fromSheet: Boolean) {
        // Recomputed before paying, because onPayClicked disabled the button and the check at the
        // end of this method depends on it.
        updateButtonState()
        val info = binInfo
        if (info != null && info.consentData.consentType == ConsentType.EXPLICIT &&
            !binding.saveCardConsentView.isConsentChecked()
        ) {
            // Ticking the box makes consentType() return EXPLICIT and makes proceedWithPayment
            // take the pay-and-save branch. fromSheet only chooses which event is reported.
            binding.saveCardConsentView.setCheckBox(true)
            if (fromSheet) {
                GaManager.tokenisationSheetToggle(
                    base64Request.asAuthModel(),
                    cardConsentFlow(),
                    true,
                    info.bin,
                    info.binMetaData.brand,
                    info.binMetaData.issuer,
                    null
                )
            } else {
                GaManager.cardConsentSheetToggle(
                    base64Request.asAuthModel(),
                    cardConsentFlow(),
                    true,
                    false,
                    info.bin,
                    info.binMetaData.brand,
                    info.binMetaData.issuer,
                    null
                )
            }
        }
        // Proceeds only if the inputs still pass updateButtonState. Otherwise the user stays on
        // the form.
        if (binding.payButton.isEnabled) {
            proceedWithPayment()
        }
    }

    override fun onTokenizationConfirm(userChecked: Boolean) {
        // Does nothing when no enforcement data exists.
        binInfo?.consentData?.tokenisationEnforceData?.let {
            if (userChecked) {
                GaManager.tokenisationSheetToggle(
                    base64Request.asAuthModel(),
                    cardConsentFlow(),
                    false,
                    binInfo?.bin,
                    binInfo?.binMetaData?.brand,
                    binInfo?.binMetaData?.issuer,
                    null
                )
            }
            // With final appeal enabled, a further dialog tagged DPBS offers the choice again
            // under deferredRequestCode. Missing title or message text falls back to an empty
            // string.
            if (it.isFinalAppealEnabled) {
                GaManager.cardConsentSheetDeferredTokenisation(
                    base64Request.asAuthModel(),
                    cardConsentFlow(),
                    binInfo?.bin,
                    binInfo?.binMetaData?.brand,
                    binInfo?.binMetaData?.issuer,
                    null
                )
                BottomSheetFactory.newDialogSheet(
                    it.finalAppealTitle ?: "",
                    it.finalAppealMessage ?: "",
                    deferredRequestCode,
                    resources.getString(R.string.dpay_secure_pay),
                    resources.getString(R.string.dpay_pay_without_saving)
                ).show(childFragmentManager, "DPBS")
            } else {
                // Without final appeal, pays with the box as the user left it, so unchecked
                // EXPLICIT consent is sent as NONE.
                payAndSave(buildCardDetails())
            }
        }
    }

    override fun onDismissed(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        // Any sheet closing re-evaluates the pay button, because onPayClicked had disabled it
        // before the sheet opened.
        updateButtonState()
    }
    // endregion

    companion object {
        /** The pay button's click, as the tree's listener o.SubmitClickListener calls it: the handler the button's lambda runs. */
        @JvmStatic
        fun handleSubmitClick(fragment: AddCardFragment) = fragment.onPayClicked()
    }
}
