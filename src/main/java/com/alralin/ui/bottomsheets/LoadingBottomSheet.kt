/*
 * Shows a loading bottom sheet whose message is set through bindArguments, and which the user
 * can't close by back press, outside tap or swipe. The texts go into delegated properties, and
 * bindViews puts the message on the inflated binding once the view exists. The sheet has no click
 * handling, so closing it is left to the code that shows it.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.LoadingBottomSheetBinding
import shared.SheetArguments
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import shared.argument

class LoadingBottomSheet : BottomSheetDialogFragment() {

    private var title: String by this.argument("title")
    private var message: String by this.argument("message")

    private lateinit var binding: LoadingBottomSheetBinding

    fun bindArguments(arguments: SheetArguments.LoadingArgs) {
        // Null texts are stored as empty strings, since the properties are non-null.
        this.title = arguments.title ?: ""
        this.message = arguments.message ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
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
        binding = LoadingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        with(binding) {
            messageView.text = message
        }
    }
}
