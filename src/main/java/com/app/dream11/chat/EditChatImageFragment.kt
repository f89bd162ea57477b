/*
 * Hosts a full-screen chat image editor that binds its view model from the lazily fetched
 * edit-image presenter and sizes the preview to leave room for the custom keyboard. View events
 * close the screen, start cropping, show a popup at the send button, or return the image path and
 * trimmed message to the calling activity. Cropping runs a separate flow for a result and writes
 * the cropped path back to the presenter's imagePath.
 */
package com.app.dream11.chat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import o.ViewEvent as ChatImageAction
import o.FlowViewModel
import common.PopupHelper
import common.PresenterProvider
import common.ResultExtras

class EditChatImageFragment : BaseFragmentMVP<EditChatImageVM>() {
    /**
     * Resolved on first access, so getPresenter and cropImage share one presenter instance.
     */
    private val imageEditPresenter: EditImageChatPresenter by lazy { PresenterProvider.get().getEditImagePresenter() }

    override fun getPresenter(): FlowViewModel<EditChatImageVM> {
        return imageEditPresenter
    }

    override fun onPageVMUpdate(vm: EditChatImageVM?) {
        rootBinding.setVariable(53, vm)
        hideToolBar()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.findViewById<View>(R.id.layout_preview).layoutParams.apply {
            // Preview height is the screen height minus the keyboard dimension; for example, a
            // 2000 px screen with a 600 px keyboard gives a 1400 px preview.
            val newHeight = resources.displayMetrics.heightPixels - (resources.getDimensionPixelOffset(R.dimen.custom_keyboard_height))
            height = newHeight
        }
        // Consume every touch on the preview
        view.findViewById<View>(R.id.cd_preview).setOnTouchListener { _, _ -> true }
    }

    override fun onViewEvent(action: Any?) {
        super.onViewEvent(action)
        // Events of any other type get only the base class handling.
        if(action is ChatImageAction){
            when (action.type) {
                1 -> {
                    baseActivity.finish()
                }
                2 -> {
                    cropImage()
                }
                3 -> {
                    // The view can be null once it is destroyed, so the popup appears only when
                    // the send button is found.
                    val sendBtn = view?.findViewById<View>(R.id.sendBtn)
                    if (sendBtn != null) {
                        PopupHelper.show(baseActivity, sendBtn)
                    }
                }
                4 -> {
                    val edMessages = view?.findViewById<EditText>(R.id.edMessages)
                    val msg = edMessages?.text
                    // The successful result carries the event payload as the image path and the
                    // typed message with surrounding whitespace removed.
                    val flowStateResult = FlowStateResult(true)
                    flowStateResult.putExtra("image_path", action.payload.toString())
                    flowStateResult.putExtra("message", msg?.trim().toString())
                    baseActivity.setResultAndFinish(flowStateResult)
                }
            }
        }
    }

    private fun cropImage() {
        val cropImageFlowState = FlowState(FlowStates.CROP_IMAGE)
        cropImageFlowState.putExtra("image_path", imageEditPresenter.imagePath)
        // The subscription is added to the presenter's disposable container. A failed result, or
        // one with no image path, leaves imagePath unchanged.
        imageEditPresenter.getPresenterDisposable().add(
            baseActivity.performFlowOperationForResult(
                cropImageFlowState
            ).subscribe { result: FlowStateResult ->
                if (result.isSuccess) {
                    val croppedImagePath: String? = ResultExtras.getStringExtra(result, "image_path")
                    if (croppedImagePath != null) {
                        imageEditPresenter.imagePath = croppedImagePath
                    }
                }
            }
        )
    }


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_edit_chat_image
    }
}
