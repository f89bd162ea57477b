/*
 * Turns a data-binding layout into a bottom sheet driven by a `FlowViewModel`, and routes that
 * model's callbacks to overridable handlers on the sheet. `onCreate` obtains the presenter, sets
 * the style, restores the `FlowState` and may push performance params. `onCreateView` inflates the
 * binding, subscribes the handlers via `onResume`, then calls `onStart` with the flow state.
 * `onDestroyView` disposes that subscription, calls `onDestroy` and drops the binding. The flow
 * state survives recreation through the saved-instance bundle, and dismissing the sheet can finish
 * the host activity.
 */
package com.app.dream11.core.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.R
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import o.ErrorResponse as ApiErrorResult
import io.reactivex.disposables.Disposable
import common.ErrorDispatcher as ErrorDisplayHelper
import o.FlowViewModel
import o.PerformanceCommonParams as PerformanceParams
import o.PerformanceTracker
import o.PopupWindowHelper

/**
 * @constructor Create empty Base bottom sheet fragment
 */
abstract class BaseBottomSheetFragment<T> : BottomSheetDialogFragment() {
    /**
     * Assigned in `onCreate`; any earlier access throws, since the property is `lateinit`.
     */
    lateinit var mPresenter: FlowViewModel<T>
    private var flowState: FlowState? = null
    /**
     * Replaced on every `onCreateView` and disposed in `onDestroyView`.
     */
    lateinit var disposable: Disposable

    /**
     * Bundle key shared by `onSaveInstanceState` and `updateFlowStateIfNull`.
     */
    private val FLOW_STATE = "flowState"

    abstract fun getFragmentLayout(): Int
    abstract fun getPresenter(): FlowViewModel<T>
    abstract fun onPageVMUpdate(value: T)

    protected var binding: ViewDataBinding? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because `setPerformanceCommonParamsToPresenter` below calls into
        // `mPresenter`.
        mPresenter = getPresenter()
        setSheetStyle()
        // Restoring before the performance params lets `buildSourceName` see the restored flow
        // state.
        updateFlowStateIfNull(savedInstanceState)
        setPerformanceCommonParamsToPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared in onDestroyView, so a view recreated afterwards inflates the
        // layout again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
            binding!!.lifecycleOwner = viewLifecycleOwner
        }
        // Each handler is passed as a function reference; the returned `Disposable` is what
        // `onDestroyView` disposes.
        disposable = mPresenter.onResume(
            ::onFlowStateChange, ::onPageVMUpdate, ::onError,
            ::onSuccessMessage, ::onWarningMessage, ::showHideProgressBar, ::onDataViewEvent
        )
        // Only takes effect if `flowState` is still null, since restoring never overwrites a
        // value.
        updateFlowStateIfNull(savedInstanceState)
        // `flowState` may be null here if neither `setFlowState` nor the saved state supplied one.
        mPresenter.onStart(flowState)
        return binding!!.root
    }

    open fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.Base_Theme_BottomSheetDialog)
    }

    override fun onDestroyView() {
        // The subscription is disposed before the presenter is told to destroy itself.
        disposable.dispose()
        mPresenter.onDestroy()
        super.onDestroyView()
        // Once this runs, the `binding?.root` handlers do nothing until the next `onCreateView`.
        binding = null
    }

    open fun onError(errorModel: ApiErrorResult) {
        // Silently ignored while no view exists.
        binding?.root?.let { root ->
            ErrorDisplayHelper.get().showError(root, errorModel)
        }
    }

    open fun onSuccessMessage(msg: String) {
        binding?.root?.let { root ->
            PopupWindowHelper.showPopup(context, root, "", msg, true)
        }
    }

    protected open fun afterPageVM() {}

    open fun onWarningMessage(s: String?) {
        binding?.root?.let { root ->
            PopupWindowHelper.showWarning(context, root, "", s)
        }
    }

    open fun onDataViewEvent(event: Any?){

    }

    fun setFlowState(flowState: FlowState) {
        this.flowState = flowState
    }

    fun getFlowState(): FlowState? {
        return flowState
    }

    /**
     * Does nothing when the context is not a `BaseActivity`, including when detached and the
     * context is null.
     */
    fun onFlowStateChange(flowState: FlowState) {
        // If activity in attached then execute navigation operation
        if (context is BaseActivity) {
            (context as BaseActivity).performFlowOperation(flowState)
        }
    }

    @CallSuper
    open fun updateFlowStateIfNull(savedInstanceState: Bundle?) {
        // A state passed to `setFlowState` before `onCreate` wins over the saved one; a saved
        // value that is not a `FlowState` is ignored.
        if (savedInstanceState != null && savedInstanceState.getSerializable(FLOW_STATE) is FlowState && flowState == null) {
            flowState = savedInstanceState.getSerializable(FLOW_STATE) as FlowState
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when null, so a restore after that leaves `flowState` null.
        if (flowState != null) {
            outState.putSerializable(FLOW_STATE, flowState as Serializable?)
        }
        super.onSaveInstanceState(outState)
    }

    fun getRootBinding(): ViewDataBinding {
        // Throws `NullPointerException` before `onCreateView` or after `onDestroyView`.
        return binding!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFinishActivity()
    }

    open fun onDismissFinishActivity() {
        val activity = activity
        val fm = activity?.supportFragmentManager ?: null
        // Finish the host activity once no fragment is left on its back stack.
        val isBottomSheetOnScreen = activity != null && fm != null && fm.backStackEntryCount == 0
        // A `GifBottomSheet` never finishes its host, even when the back stack is empty.
        if (isBottomSheetOnScreen && this !is GifBottomSheet) {
            activity?.finish()
        }
    }
    open fun getLoadInstanceIdComponentName():String{
        return ""
    }

    open fun shouldTrackPerformanceEvents(): Boolean {
        return false
    }

    open fun getDefaultSource(): String{
        return ""
    }

    open fun setPerformanceCommonParamsToPresenter(){
        // The default `shouldTrackPerformanceEvents` returns false, so the presenter gets no
        // params unless a subclass opts in.
        if (shouldTrackPerformanceEvents()){
            val componentName = PerformanceTracker.resolveComponentName(getLoadInstanceIdComponentName())
            val source = PerformanceTracker.buildSourceName(flowState, arguments, getDefaultSource())
            val screenName = getActiveScreenNme()
            val params = PerformanceParams(componentName, source, screenName)
            mPresenter.setPerformanceCommonParams(params)
        }
    }

    fun getActiveScreenNme(): String {
        // Falls back to the subclass's simple class name when the current activity is not a
        // `BaseActivity` or reports no name.
        val activeScreenName = (DreamApplication.getInstance().currentActivity as? BaseActivity)?.getActiveScreenName()
        return activeScreenName ?: this::class.java.simpleName
    }

    /**
     * Subclasses override this to react to the presenter's progress flag.
     */
    open fun showHideProgressBar(isVisible: Boolean){
        //no-op
    }
}
