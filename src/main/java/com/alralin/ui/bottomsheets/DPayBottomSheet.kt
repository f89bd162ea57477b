/*
 * Shows a bottom sheet with a title, a message and two buttons, and tells its parent fragment
 * which button was pressed. bindArguments stores the texts and a request code in delegated
 * properties, and bindViews puts them on the inflated binding once the view exists. Back press,
 * outside taps and swiping can't close it, so the user leaves only by a button, which notifies the
 * listener and then dismisses the sheet.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.hideKeyboard
import shared.DpayBottomSheetBinding
import shared.SheetArguments
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import shared.argumentOrDefault

internal class DPayBottomSheet : BaseBottomSheet() {

    /**
     * Each text is delegated by its key, with an empty string as the fallback; bindArguments
     * writes them and bindViews reads them.
     */
    private var title: String by this.argumentOrDefault("title", "")
    private var message: String by this.argumentOrDefault("message", "")
    private var primaryTitle: String by this.argumentOrDefault("primary_title", "")
    private var secondaryTitle: String by this.argumentOrDefault("secondary_title", "")
    private var requestCode: Int by this.argumentOrDefault("req_code", 767)

    private lateinit var binding: DpayBottomSheetBinding
    private var listener: DPayBottomSheetButtonClickListener? = null

    /**
     * Call this before the view is created. Values set after onViewCreated are stored but not
     * shown, because bindViews reads them only when the view is created.
     */
    fun bindArguments(arguments: SheetArguments.BottomSheetArgs) {
        this.title = arguments.title
        this.message = arguments.message
        this.primaryTitle = arguments.primaryTitle
        this.secondaryTitle = arguments.secondaryTitle
        this.requestCode = arguments.requestCode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()

        // Only the parent fragment is checked. If it does not implement the interface, listener
        // stays null and the buttons just dismiss the sheet.
        if (parentFragment is DPayBottomSheetButtonClickListener) {
            listener = parentFragment as DPayBottomSheetButtonClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        with(dialog) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // Switch off a boolean option of the sheet's behaviour
        (dialog as? SheetDialog)?.behavior?.isHideable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DpayBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        with(binding) {
            titleView.text = title
            messageView.text = message
            primaryButton.text = primaryTitle
            secondaryButton.text = secondaryTitle

            primaryButton.setOnClickListener { onPrimaryButtonClicked() }
            secondaryButton.setOnClickListener { onSecondaryButtonClicked() }
        }
    }

    private fun onPrimaryButtonClicked() {
        // The listener hears of the click before dismiss. It gets the request code so that a host
        // showing several sheets can tell them apart.
        listener?.onPrimaryButtonClick(requestCode)
        dismiss()
    }

    private fun onSecondaryButtonClicked() {
        listener?.onSecondaryButtonClick(requestCode)
        dismiss()
    }

    interface DPayBottomSheetButtonClickListener {
        fun onPrimaryButtonClick(requestCode: Int)
        fun onSecondaryButtonClick(requestCode: Int)
    }
}
