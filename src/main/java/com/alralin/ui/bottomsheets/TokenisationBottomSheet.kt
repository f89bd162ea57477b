/*
 * Shows a bottom sheet that explains card tokenisation: a header, an icon loaded with Glide, and a
 * list built from long messages followed by bullet points. Values arrive through bindArguments
 * into argument-backed properties and are read only once, in setUpViews when the view is created,
 * so they must be bound before then. The sheet opens expanded and can be cancelled by back or an
 * outside touch. Taps on the confirm button or the enforced layout notify the parent fragment, if
 * it implements OnTokenizationKnowMoreCtaClickListener, and then dismiss the sheet.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lib.dreampay.R
import o.BulletPoint
import o.WidgetContainer
import o.TokenisationBinding
import o.TokenisationSheetData.TokenisationArguments
import o.argument
import o.argumentList
import com.google.android.material.bottomsheet.BottomSheetDialog as useSideChannelForNotification

internal class TokenisationBottomSheet: BaseBottomSheet() {

    /**
     * Both callbacks receive the sheet's own isEnforcedTokenisation value rather than anything
     * chosen by the user.
     */
    interface OnTokenizationKnowMoreCtaClickListener {
        fun onTokenizationProceed(isEnforcedTokenisation: Boolean)
        fun onTokenizationConfirm(isEnforcedTokenisation: Boolean)
    }

    /**
     * Each property goes through a delegate keyed by the given string and falls back to the given
     * default when nothing was bound.
     */
    private var headerText: String by argument("header_text", "")
    private var longMessages: ArrayList<String>? by argumentList("long_messages", arrayListOf())
    private var bulletPointers: ArrayList<String>? by argumentList("bullet_pointers", arrayListOf())
    private var knowMoreIcon: String by argument("know_more_icon", "")
    private var consentType: ConsentType by argument("consent_type", ConsentType.NONE)
    private var consentFlowEnum: CardConsentFlowEnum by argument(
        "consent_flow_enum",
        CardConsentFlowEnum.SAVED_CARD
    )
    private var isEnforcedTokenisation: Boolean by argument(
        "is_enforced_tokenisation",
        false
    )

    /**
     * Stays null unless the parent fragment implements the interface, in which case the taps below
     * only dismiss the sheet.
     */
    private var listener: OnTokenizationKnowMoreCtaClickListener? = null
    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TokenisationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()
        (parentFragment as? OnTokenizationKnowMoreCtaClickListener)?.let {
            listener = it
        }
    }

    fun bindArguments(
        data: TokenisationArguments
    ) {
        headerText = data.headerText
        longMessages = data.longMessages as ArrayList<String>?
        bulletPointers = data.bulletPointers as ArrayList<String>?
        knowMoreIcon = data.knowMoreIcon.orEmpty()
        consentType = data.consentType
        consentFlowEnum = data.consentFlowEnum
        isEnforcedTokenisation = data.isEnforcedTokenisation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Configure the sheet behaviour and open it in the expanded state.
        (dialog as? useSideChannelForNotification)?.behavior?.apply {
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at a
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TokenisationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        with(binding) {
            headerTextView.text = headerText
            // Using the application context means the image request is not bound to this
            // fragment's lifecycle.
            Glide.with(root.context.applicationContext)
                .load(knowMoreIcon)
                .into(knowMoreIconView)

            setUpBulletPoints()

            confirmButton.setOnClickListener {
               listener?.onTokenizationProceed(isEnforcedTokenisation = isEnforcedTokenisation)
                dismiss()
            }

            // ADD_CARD wins over consentType: for example, SAVED_CARD with ConsentType.NONE shows
            // the proceed-to-pay text, while any other consent type keeps the layout's own button
            // text.
            if (consentFlowEnum == CardConsentFlowEnum.ADD_CARD) {
                confirmButton.text = resources.getString(R.string.dpay_okay_got_it)
            } else if (consentType == ConsentType.NONE) {
                confirmButton.text = resources.getString(R.string.dpay_proceed_to_pay)
            }

            when {
                // Exactly one of the two layouts is visible, chosen by isEnforcedTokenisation.
                isEnforcedTokenisation -> {
                    enforcedLayout.isVisible = true
                    defaultLayout.isVisible = false
                }
                else -> {
                    enforcedLayout.isVisible = false
                    defaultLayout.isVisible = true
                }
            }

            // Tapping the default layout closes the sheet without calling the listener.
            defaultLayout.setOnClickListener { dismiss() }
            enforcedLayout.setOnClickListener {
                listener?.onTokenizationConfirm(isEnforcedTokenisation = isEnforcedTokenisation)
                dismiss()
            }
        }
    }

    private fun setUpBulletPoints() {
        with(binding.bulletPointsList) {
            val contentItems = mutableListOf<BulletPoint>()
            // Long messages are added first with false and bullet pointers after them with true;
            // null lists add nothing.
            longMessages?.forEach { message ->
                contentItems.add(BulletPoint(message, false))
            }
            bulletPointers?.forEach { point ->
                contentItems.add(BulletPoint(point, true))
            }
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = WidgetContainer(ArrayList(contentItems))
        }
    }
}
