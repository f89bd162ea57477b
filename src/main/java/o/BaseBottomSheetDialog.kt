/*
 * Provides a reusable bottom-sheet dialog that inflates a data-bound layout and hands its
 * behaviour to a FlowViewModel presenter supplied by subclasses. The constructors store settings
 * and call initView, which inflates the layout, configures the sheet behaviour and registers the
 * show and dismiss listeners. onCreate obtains the presenter. Each time the dialog shows, the
 * presenter gets the dialog's callbacks for flow changes, page-model updates, errors, messages,
 * progress and view events, and is then started with the stored FlowState. Those subscriptions are
 * held in a CompositeDisposable that is disposed on dismiss, after which subclasses get onHide.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.customviews.NoDraggBehaviourBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ErrorDispatcher
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BaseBottomSheetDialog<T>: BaseDialog, FlowViewModel.FlowStateResultListener {
    private val context: BaseActivity
    private val isDraggingBehaviourEnabled: Boolean
    var pageVM: T? = null
    var isFullScreen = true
    protected var binding: ViewDataBinding? = null
    protected var presenter: FlowViewModel<T>? = null
    private var progressbar: ProgressHelper? = null
    /**
     * Reading the property creates a fresh container when none exists or the previous one was
     * disposed, so the dialog can be shown again after a dismiss and still collect subscriptions.
     */
    var compositeDisposable: CompositeDisposable? = null
        get() {
            if (field == null || field !!.isDisposed) {
                field = CompositeDisposable()
            }
            return field
        }
    private val flowState: FlowState

    constructor(
        context: BaseActivity,
        isDraggingBehaviourEnabled: Boolean = true,
        flowState: FlowState,
        isFullScreen: Boolean = true
    ) : super(context) {
        this.context = context
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        this.flowState = flowState
        this.isFullScreen = isFullScreen
        // initView runs here, before onCreate, so the presenter is still null while the view is
        // built.
        initView()
    }

    constructor(
        context: BaseActivity, isDraggingBehaviourEnabled: Boolean = true, flowState: FlowState, isFullScreen: Boolean, themeResId: Int
    ) : super(
        context, themeResId
    ) {
        this.context = context
        this.isFullScreen = isFullScreen
        this.isDraggingBehaviourEnabled = isDraggingBehaviourEnabled
        this.flowState = flowState
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is first used in the show listener, which runs after this assignment.
        presenter = getScreenPresenter()
    }

    protected open fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, getLayout(), null, false)
        progressbar = ProgressHelper(context)
        progressbar?.setCancelable(false)
        binding?.let {
            val contentView = it.root
            contentView?.let {
                setContentView(contentView)
                var bottomSheetBehavior: BottomSheetBehavior<*>?
                if (isDraggingBehaviourEnabled.not()) {
                    ((binding?.root?.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior =
                        NoDraggBehaviourBottomSheet<View>()
                    bottomSheetBehavior = NoDraggBehaviourBottomSheet.from(it.parent as View)
                } else {
                    bottomSheetBehavior = BottomSheetBehavior.from(it.parent as View)
                }
                bottomSheetBehavior?.let { bottomSheet ->
                    if (isFullScreen) {
                        // Multiplying by 100 and dividing by 100 leaves the display height
                        // unchanged, e.g. 2340 stays 2340; the non-fullscreen case passes -1
                        // instead.
                        bottomSheet.valueOf(
                            (context.windowManager.defaultDisplay.height * 100) / 100)
                    } else {
                        bottomSheet.valueOf(-1)
                    }
                }
            }

        }

        setOnShowListener {
            initializeBottomSheet()
        }
        setOnDismissListener {
            // Disposing here cuts off presenter callbacks once the dialog is gone.
            if (compositeDisposable != null && compositeDisposable !!.isDisposed.not())
                compositeDisposable !!.dispose()
            onHide()
        }
    }

    /**
     * The handlers are registered with the presenter before onStart receives the flow state, and
     * the returned subscription is kept so that dismissal can dispose it.
     */
    private fun initializeBottomSheet() {
        //check state and perform presenter start
        val disposable: Disposable? = presenter?.onResume(
            this::onFlowStateChange,
            this::onPageVMUpdate,
            this::onError,
            this::onSuccessMessage,
            this::onWarningMessage,
            this::showHideProgressBar,
            this::onViewEvent)

        //call start api from presenter
        presenter?.onStart(flowState)

        //Add to dispose
        disposable?.let { compositeDisposable?.add(it) }

        onShow()
    }

    protected fun onFlowStateChange(flowState: FlowState) {
        if (context is BaseActivity) {
            context.performFlowOperation(flowState)
        }
    }

    protected fun onPageVMUpdate(pageVM: T) {
        this.pageVM = pageVM
        // The model is bound only when the subclass reports a positive variable id; afterPageVM
        // runs in either case.
        if (getBindingVariableId() > 0) {
            binding?.setVariable(getBindingVariableId(), pageVM)
        }
        afterPageVM()
    }

    protected fun onError(errorModel: ErrorResponse) {
        binding?.root?.let {
            ErrorDispatcher.getInstance().showError(it, errorModel)
        }
    }

    protected fun onSuccessMessage(msg: String) {
        binding?.root?.let {
            PopupUtils.showMessage(context, it, "", msg, true)
        }
    }

    protected open fun onWarningMessage(msg: String?) {
        binding?.root?.let {
            PopupUtils.showWarningMessage(context, it, "", msg)
        }
    }

    protected fun showHideProgressBar(show: Boolean) {
        // The callable runs on the io scheduler but only posts to the UI thread, so show and hide
        // always happen on the main thread.
        Observable
            .fromCallable {
                context.runOnUiThread {
                    if (show) {
                        progressbar?.show()
                    } else {
                        progressbar?.hide()
                    }
                }
            }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    open fun onViewEvent(data: Any?) {
        // For a ViewEvent of type 3, a String payload becomes the loader text; a null or
        // non-String payload falls back to the network_call resource.
        if (data is ViewEvent && data.type == 3) {
            val loaderMsg: String = (if (data.data is String?) {
                data.data as String?
            }
            else {
                null
            }) ?: context.getString(R.string.network_call)
            setProgressbarMessage(loaderMsg)
        }
    }

    fun showLoader() {
        if (null !=progressbar) progressbar?.show()
    }

    fun hiderLoader() {
        progressbar?.hide()
    }

    fun setProgressbarMessage(message: String) {
        progressbar?.setMessage(message)
    }

    /*Invoke to get Screen presenter*/
    abstract fun getScreenPresenter(): FlowViewModel<T>

    /*Invoke to get screen layout to inflate*/
    abstract fun getLayout(): Int

    /*Invoke to get screen bindingVariableId to set ViewModel*/
    abstract fun getBindingVariableId(): Int

    protected open fun afterPageVM(){}

    protected open fun onShow(){}

    open fun onHide(){}

    override fun postFlowStateForGettingResult(flowState: FlowState?): Observable<FlowStateResult> {
        // Result-producing flow operations are delegated to the host activity.
        return context.performFlowOperationForResult(flowState)
    }

    override fun postFlowStateResult(result: FlowStateResult) {}
}
