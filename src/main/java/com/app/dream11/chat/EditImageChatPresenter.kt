/*
 * Backs the screen where a cropped chat image is previewed before sending. It seeds its view model
 * from a CropShareImageFlowState and keeps the VM's connection status in step with the chat
 * feature's network events. Button clicks become ViewEvent codes from the companion object. A send
 * click starts compression, and its result is reported as a COMPRESSED_IMAGE event carrying the
 * path to send.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import io.reactivex.android.schedulers.AndroidSchedulers
import o.FlowViewModel
import o.ViewEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.`TextViewCompat$Api17Impl`
import java.io.File

class EditImageChatPresenter(private val chatFeature: IChatFeature) : FlowViewModel<EditChatImageVM>(), ImageEditHandler {

    /**
     * Fills the VM from the flow state before subscribing, so a connection event that arrives at
     * once lands on a VM that is already populated.
     */
    override fun initializeVM(): EditChatImageVM {
        val vm = EditChatImageVM(this)
        vm.imagePath = getImagePathFromFlowState()
        vm.typedMessage = getMessageFromFlowState()
        getTitleFromFlowState()?.let { vm.title = it }
        subscribeForConnectionEvents(vm)
        return vm
    }

    /**
     * Returns "" both when the flow state is another type and when its imagePath is null, so
     * callers never receive null.
     */
    fun getImagePathFromFlowState(): String {
        if (flowState is CropShareImageFlowState) {
            return (flowState as CropShareImageFlowState).imagePath ?: ""
        }
        return ""
    }

    fun getMessageFromFlowState(): String {
        if (flowState is CropShareImageFlowState) {
            return (flowState as CropShareImageFlowState).message ?: ""
        }
        return ""
    }

    /**
     * Returns null rather than "" here, so the let in initializeVM leaves the VM's own default
     * title in place.
     */
    fun getTitleFromFlowState(): String? {
        if (flowState is CropShareImageFlowState) {
            return (flowState as CropShareImageFlowState).screenTitle
        }
        return null
    }

    /**
     * An error from the stream is shown as CONNECTION_ERROR; under RxJava an error ends the
     * stream, so no later events arrive after it.
     */
    fun subscribeForConnectionEvents(vm: EditChatImageVM) = compositeDisposable.add(
            chatFeature.subscribeNetworkConnectionEventHandler()
                    .subscribe(
                            { event -> setConnectionEventToVM(vm, event) },
                            { setConnectionEventToVM(vm, ConnectionEvent.CONNECTION_ERROR) }
                    )
    )

    fun setConnectionEventToVM(vm: EditChatImageVM, connectionEvent: ConnectionEvent) {
        vm.connectionStatus = connectionEvent
    }

    /**
     * The order is: mark sending, post SEND, then start compressing. The COMPRESSED_IMAGE event
     * therefore always comes after SEND, with either the compressed path or the original one.
     */
    override fun onSendClick() {
        pageVM.fileSendingStarted = true
        postViewEvent(ViewEvent(SEND, null))
        compressImage(pageVM.imagePath)
    }

    override fun onCancelClick() {
        postViewEvent(ViewEvent(CANCEL, null))
    }

    override fun onRotateClick() {
        postViewEvent(ViewEvent(ROTATE, null))
    }

    // Compresses off the main thread; on failure the original file is used
    fun compressImage(filePath: String) = compositeDisposable
            .add(
                    `TextViewCompat$Api17Impl`(chatFeature.compressImage(filePath, CHAT_IMAGE_MAX_SIZE, CHAT_IMAGE_MAX_SIZE))
                            .`$values`(Schedulers.io())
                            .valueOf(AndroidSchedulers.mainThread())
                            .valueOf { showHideProgressBar(true) }
                            .`CampaignStorageManager$storage$2`(
                                    { compressedFile: File -> onImageCompressed(compressedFile.absolutePath) },
                                    { onImageCompressed(filePath) },
                            )
            )

    /**
     * Serves both the success and the failure path of compressImage, so the progress bar is hidden
     * either way before the path is posted.
     */
    fun onImageCompressed(compressedImagePath: String) {
        showHideProgressBar(false)
        postViewEvent(ViewEvent(COMPRESSED_IMAGE, compressedImagePath))
    }

    fun getPresenterDisposable(): CompositeDisposable = compositeDisposable

    /**
     * Delegates straight to pageVM, so any write here changes the path that a later send click
     * compresses.
     */
    var imagePath: String
        get() = pageVM.imagePath
        set(value) {
            pageVM.imagePath = value
        }

    /**
     * Codes 1 to 4 identify the ViewEvents posted to the view. CHAT_IMAGE_MAX_SIZE is passed as
     * both size arguments of chatFeature.compressImage.
     */
    companion object {
        const val CANCEL = 1
        const val ROTATE = 2
        const val SEND = 3
        const val COMPRESSED_IMAGE = 4
        const val CHAT_IMAGE_MAX_SIZE = 1080
    }
}
