/*
 * Works like a data-binding bottom sheet bound to a `FlowViewModel`: the presenter is obtained in
 * `onCreate`. Its callbacks are subscribed in `onCreateView` and released in `onDestroyView`.
 * Messages appear as popups anchored on the binding root, using the host `BaseActivity`'s base
 * context. Progress is shown through a `ProgressHelper` rebuilt with each view; toggles hop from a
 * background task to the UI thread. The flow state is saved and restored through the instance
 * bundle, and dismissing only runs the default behaviour.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import o.ErrorResponse as ApiErrorResult
import o.Async
import io.reactivex.disposables.Disposable
import o.ErrorDisplayHelper
import o.FlowViewModel
import o.PopupWindowHelper
import o.ProgressHelper
import o.ThreadPool

abstract class NewBottomSheetFragment<T>(val isFullScreen: Boolean = false) : BottomSheetDialogFragment() {

    lateinit var mPresenter: FlowViewModel<T>
    private var flowState: FlowState? = null
    lateinit var disposable: Disposable

    abstract fun getFragmentLayout(): Int
    abstract fun getPresenter(): FlowViewModel<T>
    abstract fun onPageVMUpdate(value: T)

    protected var binding: ViewDataBinding? = null

    /**
     * Null until the first `onCreateView`, so progress calls made before then show nothing.
     */
    private var progressbar: ProgressHelper? = null

    private val FLOW_STATE = "flowState"

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        setSheetStyle()
        // Fills `flowState` from the saved bundle only when it was not set beforehand.
        updateFlowStateIfNull(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared in onDestroyView, so a recreated view inflates its layout
        // again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
            binding?.lifecycleOwner = viewLifecycleOwner
        }
        // Handlers are subscribed on each view creation; `onViewEvent` receives the presenter's
        // data events.
        disposable = mPresenter.onResume(
            ::onFlowStateChange, ::onPageVMUpdate, ::onError,
            ::onSuccessMessage, ::onWarningMessage, ::showHideProgressBar, ::onViewEvent
        )
        // Repeats the restore for the case where `flowState` is still null.
        updateFlowStateIfNull(savedInstanceState)
        mPresenter.onStart(flowState)
        // A fresh helper bound to the current context replaces any earlier one.
        progressbar = ProgressHelper(context)

        return binding?.root
    }

    open fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.Base_Theme_BottomSheetDialog)
    }


    override fun onDestroyView() {
        disposable.dispose()
        mPresenter.onDestroy()
        // Cleared so the next `onCreateView` inflates again, and so the popup handlers become
        // no-ops meanwhile.
        binding = null
        super.onDestroyView()
    }

    open fun onError(errorModel: ApiErrorResult) {
        binding?.root?.let { root ->
            val context = getContextForToast()
            // Expects the data to be an ErrorMessage; any other data type throws
            // ClassCastException here.
            PopupWindowHelper.showPopup(context, root, "", (errorModel.data as ErrorMessage).message, false)
        }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let { root ->
            PopupWindowHelper.showPopup(getContextForToast(), root, "", msg, true)
        }
    }

    open fun onWarningMessage(s: String?) {
        binding?.root?.let { root ->
            PopupWindowHelper.showWarning(getContextForToast(), root, "", s)
        }
    }

    fun getContextForToast(): Context? {
        // Returns the activity's `baseContext` when hosted by a `BaseActivity`, otherwise the
        // fragment context, which is null once detached.
        return if (context is BaseActivity) {
            (context as BaseActivity).baseContext
        } else context
    }

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    fun getFlowState(): FlowState? {
        return flowState
    }

    /**
     * Navigation is skipped when the context is not a `BaseActivity`.
     */
    fun onFlowStateChange(flowState: FlowState) {
        // If activity in attached then execute navigation operation
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    open fun onViewEvent(event: Any?) {

    }

    @CallSuper
    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // Only a `FlowState` under the key is restored, and never over an existing value.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && flowState == null) {
            flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // A null state is not written, so a later restore keeps `flowState` null.
        if (flowState != null) {
            outState.putSerializable(FLOW_STATE, flowState as Serializable?)
        }
        super.onSaveInstanceState(outState)
    }

    open fun showHideProgressBar(isVisible: Boolean) {
        // The toggle is queued on ThreadPool.background() and returns at once; the task hands it
        // to the main thread, where the helper is read.
        Async.fromCallable {
            // Nothing happens if the fragment has no activity when the task runs.
            activity?.runOnUiThread {
                progressbar?.run {
                    if (isVisible) show()
                    else hide()
                }
            }
        }.subscribeOn(ThreadPool.background()).execute()
    }

    protected open fun setCancelableProgressBar(isVisible: Boolean) {
        // Passes the flag straight to `ProgressHelper.show`, using the same
        // background-then-UI-thread hop as `showHideProgressBar`.
        Async.fromCallable { activity?.runOnUiThread { progressbar?.show(isVisible) } }.subscribeOn(ThreadPool.background()).execute()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only the default dismissal runs; the host activity is never finished here.
        super.onDismiss(dialog)
    }

    open fun showError(anchor: View?, model: ErrorModel?, animate: Boolean) {
        // Goes through the `ErrorDisplayHelper` singleton, not the popup path that `onError` uses.
        ErrorDisplayHelper.get().show(anchor, model, animate)
    }

    protected open fun afterPageVM() {}

}
