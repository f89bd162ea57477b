/*
 * Shows a bottom sheet built from the values that bindArguments copies in from an ActionArguments:
 * a header, an optional icon, a list of messages and bullet points, an optional hyperlink and one
 * or two buttons. Each value is held in a delegated property with a string key and a default. The
 * view lifecycle reads those values in bindViews, so bindArguments must run before the view is
 * created. Every button path ends by dismissing the sheet.
 */
package com.alralin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alralin.R
import com.alralin.commons.hideKeyboard
import com.alralin.ui.bottomsheets.BaseBottomSheet
import com.alralin.webview.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ActionSheetBinding
import common.ActionSheetCallback
import common.ActionSheetConfig.ActionArguments
import o.BulletPoint
import o.WidgetContainer
import o.argument
import o.argumentList

internal class ActionBottomSheet : BaseBottomSheet() {

    private lateinit var binding: ActionSheetBinding
    /**
     * Stays null unless the parent fragment implements ActionSheetCallback when the sheet
     * attaches.
     */
    private var parentCallback: ActionSheetCallback? = null

    private var actionImageUrl: String? by argument("action_icon_url", null)
    private var actionHeaderText: String? by argument("action_header_text", null)
    private var actionDescriptionPointers: ArrayList<String>? by argumentList(
        "action_desc_pointers", arrayListOf()
    )
    private var actionLongMessages: ArrayList<String>? by argumentList(
        "action_long_messages",
        arrayListOf()
    )
    private var actionInfoLink: String? by argument("action_info_link", null)
    private var actionInfoLinkText: String? by argument("action_info_link_text", null)
    private var actionPrimaryText: String? by argument("action_primary_text", null)
    private var actionSecondaryText: String? by argument("action_secondary_text", null)
    /**
     * Defaults to -1 when bindArguments never set a code.
     */
    private var requestCode: Int by argument("action_request_code", -1)
    /**
     * Defaults to SINGLE_ACTION, which hides the secondary button.
     */
    private var actionMode: ActionMode by argument("action_mode", ActionMode.SINGLE_ACTION)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()

        // A sheet hosted directly by an activity, or by a fragment without the interface, keeps
        // parentCallback null.
        if (parentFragment is ActionSheetCallback) {
            parentCallback = parentFragment as? ActionSheetCallback
        }
    }

    /**
     * Overwrites every stored value, including with nulls, so a field absent from the
     * ActionArguments clears any earlier value.
     */
    internal fun bindArguments(arguments: ActionArguments) {
        requestCode = arguments.requestCode

        actionImageUrl = arguments.actionImageUrl
        actionHeaderText = arguments.actionHeaderText
        actionLongMessages = arguments.actionLongMessages
        actionDescriptionPointers = arguments.actionDescriptionPointers
        actionInfoLink = arguments.actionInfoLink
        actionMode = arguments.actionMode

        actionInfoLinkText = arguments.actionInfoLinkText
        actionPrimaryText = arguments.actionPrimaryText
        actionSecondaryText = arguments.actionSecondaryText
    }

    private val defaultPrimaryText: String
        get() = resources.getString(R.string.dpay_okay_got_it)

    /**
     * Skipping the collapsed state and starting expanded opens the sheet at full height, and
     * dragging it down dismisses it rather than stopping halfway. If the dialog is not a
     * BottomSheetDialog, the safe casts skip both behaviour settings.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)

                (this as? BottomSheetDialog)?.behavior?.skipCollapsed = true
                (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    private fun bindViews() {
        with(binding) {
            // A null header leaves whatever text the layout already shows.
            actionHeaderText?.let { tvHeader.text = it }

            // The whole link text is hyperlinked, from 0 to its length. Without link text the view
            // is hidden, so the click listener below can never fire.
            actionInfoLinkText?.let { tvHyperlink.setHyperLinkedText(it, 0, it.length, tvHyperlink.currentTextColor) } ?: run {
                tvHyperlink.visibility = View.GONE
            }

            actionImageUrl?.let { url ->
                Glide.with(binding.root.context.applicationContext)
                    .load(url)
                    .into(binding.ivIcon)
            }

            // Null lists become empty lists, so the description list can render with zero rows.
            val messages = actionLongMessages ?: arrayListOf()
            val points = actionDescriptionPointers ?: arrayListOf()
            populateDescriptions(messages, points)

            // In SINGLE_ACTION mode this value is replaced at once by the branch below. In the
            // other mode it stays, even when it is null.
            btnPrimary.text = actionPrimaryText

            if (actionMode == ActionMode.SINGLE_ACTION) {
                btnSecondary.visibility = View.GONE
                btnPrimary.text = actionPrimaryText ?: defaultPrimaryText
                btnPrimary.setOnClickListener(o.applyRtl(this@ActionBottomSheet))
            } else {
                btnSecondary.visibility = View.VISIBLE
                // A null secondary label gives a visible button with empty text.
                btnSecondary.text = actionSecondaryText ?: ""
                btnPrimary.setOnClickListener {
                    // the request code is only read while a parent callback is attached
                    if (parentCallback != null) requestCode
                    dismiss()
                }
                btnSecondary.setOnClickListener {
                    if (parentCallback != null) requestCode
                    dismiss()
                }
            }

            tvHyperlink.setOnHyperLinkedTextViewClickListener {
                // Link text with a null link yields a hyperlink whose click does nothing.
                if (actionInfoLink != null) openTermsAndConditions()
            }
        }
    }

    private fun openTermsAndConditions() {
        context?.let {
            it.hideKeyboard()
            // If the link is null, no activity starts, but the keyboard has already been hidden.
            val intent = WebViewActivity.newIntent(
                it,
                getString(R.string.dpay_terms_and_conditions),
                actionInfoLink ?: return@let
            )
            startActivity(intent)
        }
    }

    private fun populateDescriptions(
        messages: ArrayList<String>,
        points: ArrayList<String>
    ) = with(binding) {
        val items: MutableList<BulletPoint> = arrayListOf()

        // Messages are added before points. For example, 2 messages and 3 points give 5 rows: rows
        // 0 and 1 are flagged false and rows 2 to 4 are flagged true.
        messages.forEach { items.add(BulletPoint(it, false)) }
        points.forEach { items.add(BulletPoint(it, true)) }

        // Each call installs a fresh layout manager and adapter, replacing the previous rows.
        rvDescription.layoutManager = LinearLayoutManager(binding.root.context)
        rvDescription.adapter = WidgetContainer(ArrayList(items))
    }

    companion object {
        /** A button of the sheet was clicked: every button closes it. */
        @JvmStatic
        fun handleClick(sheet: ActionBottomSheet) {
            // Dismissing closes the dialog shown by this sheet.
            sheet.dismiss()
        }
    }
}
