package o

import androidx.databinding.ObservableField
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

abstract class FlowViewModel<T> {
  @JvmField
  var flowState: FlowState? = null

  private var flowStateForResultListener: FlowStateResultListener? = null

  /** Subject for all the data the a viewModel can emit. */
  private val dataPublishSubject = PublishSubject.create<Any>()

  /** Common parameters for performance events.  */
  @JvmField
  protected val performanceCommonParams =
      ObservableField<PerformanceCommonParams>()

  /** Subject for all the callbacks a viewModel can emit. */
  private val viewEventSubject = PublishSubject.create<Any>()

  /** Publish subject for error response a viewModel can emit.  */
  private val errorSubject = PublishSubject.create<ErrorResponse>()

  /** Publish subject for flowState a viewModel can emit.  */
  private val flowStateSubject = PublishSubject.create<FlowState>()

  /** Publish subject for success messages.  */
  private val successMessageSubject = PublishSubject.create<String>()

  /** Publish subject for warning messages.  */
  private val warningMessageSubject = PublishSubject.create<String>()

  /** Behavior subject for the progress bar visibility.  */
  private val progressBarSubject = BehaviorSubject.create<Boolean>()

  /** Holds the instance of the page view model for pageVMSubject Observable to emit.  */
  private var pageVMValue: T? = null

  /** The page view model, once onStart has built it (or postPageVM has set it). */
  @Suppress("UNCHECKED_CAST")
  var pageVM: T
    @JvmName("requirePageVM") get() = pageVMValue as T
    set(value) {
      pageVMValue = value
    }

  /** Replays the latest page view model to its subscribers.  */
  private val pageVMSubject = BehaviorSubject.create<T>()

  /** Holds the subscriptions made through [subscribe].  */
  private var disposables: CompositeDisposable? = null

  /** The subscriptions of this view model (a fresh set once the old one was disposed). */
  protected val compositeDisposable: CompositeDisposable
    @JvmName("requireCompositeDisposable") get() = configureDisposable()

  fun setFlowStateForResultListener(flowStateForResultListener: FlowStateResultListener?) {
    this.flowStateForResultListener = flowStateForResultListener
  }

  open fun onStart(flowState: FlowState?) {
    this.flowState = flowState

    // The page view model is built once; later starts keep the existing instance and do not
    // re-post it.
    if (pageVMValue == null) {
      pageVM = initializeVM()

      // Posting through the behavior subject lets a view that subscribes later in onResume still
      // receive this instance.
      postPageVM(pageVM!!)
    }
  }

  abstract fun initializeVM(): T

  open fun onDestroy() {

  }

  /**
   * Data events go through a publish subject, so events posted before this subscription are lost.
   * The caller owns and must dispose the result.
   */
  fun onCreateView(consumer: Consumer<Any?>): Disposable {
    return dataPublishSubject.observeOn(mainThread()).subscribe(consumer, this::onErrorOnSubscribe)
  }

  protected fun <K> subscribe(observable: Observable<K>, onNext: Consumer<K>, onError: Consumer<Throwable>, onComplete: Action) {
    // Work runs on the io scheduler and results arrive on the main thread. The composite is
    // recreated if disposed, so subscribing after unsubscribe still works.
    configureDisposable().add(observable.subscribeOn(Schedulers.io()).observeOn(mainThread()).subscribe(onNext, onError, onComplete))
  }

  /** Called when one of the rx subscriptions reports an error. */
  protected open fun onErrorOnSubscribe(e: Throwable) {
    // Override in case the view-model needs to listen to errors related to subscription.
  }

  /**
   * Unsubscribe using compositeSubscription. This will remove all the subscriptions from the
   * object.
   */
  fun unsubscribe() {
    try {
      // Disposes every subscription made through subscribe. Exceptions are logged, not rethrown.
      if (!(disposables == null || disposables!!.isDisposed)) {
        disposables!!.dispose()
        disposables = null

      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }

  }

  protected fun getCompositeDisposable(): CompositeDisposable {
    // Creates a fresh composite when none exists or the old one was disposed.
    return configureDisposable()
  }

  private fun configureDisposable(): CompositeDisposable {
    if (disposables == null || disposables!!.isDisposed) {
      disposables = CompositeDisposable()
    }
    return disposables!!
  }

  protected fun getPageVM(): T? {
    return pageVMValue
  }

  open fun postPageVM(pageVM: T) {
    this.pageVM = pageVM
    // The behavior subject replays this instance to later subscribers.
    pageVMSubject.onNext(pageVM!!)
  }

  fun postViewEvent(event: Any) {
    viewEventSubject.onNext(event)
  }

  protected fun postFlowState(flowState: FlowState) {
    flowStateSubject.onNext(flowState)
  }

  fun postError(errorResponse: ErrorResponse) {
    errorSubject.onNext(errorResponse)
  }

  fun postError(exceptionMessage: String) {
    errorSubject.onNext(ErrorResponseFactory.fromMessage(exceptionMessage))
  }

  fun postDataViewEvent(event: Any) {
    dataPublishSubject.onNext(event)
  }

  fun postSuccessMessage(message: String) {
    successMessageSubject.onNext(message)
  }

  fun postWarningMessage(message: String) {
    warningMessageSubject.onNext(message)
  }

  fun showHideProgressBar(showUpdateProgress: Boolean) {
    // The behavior subject replays the last visibility to a resubscribing view. Other subjects
    // here drop events posted while nothing subscribes.
    progressBarSubject.onNext(showUpdateProgress)
  }

  fun onResume(flowStateAction: Consumer<FlowState>, pageVmAction: Consumer<T>, errorAction: Consumer<ErrorResponse>, successAction: Consumer<String>, warningAction: Consumer<String>, progressBarAction: Consumer<Boolean>, viewEventAction: Consumer<Any>): Disposable {
    // Returns a new composite that the caller must dispose, typically on pause. Errors from any
    // consumer go to onErrorOnSubscribe.
    val subs = CompositeDisposable()
    subs.add(pageVMSubject.observeOn(mainThread()).subscribe(pageVmAction, this::onErrorOnSubscribe))
    subs.add(flowStateSubject.observeOn(mainThread()).subscribe(flowStateAction, this::onErrorOnSubscribe))
    subs.add(errorSubject.observeOn(mainThread()).subscribe(errorAction, this::onErrorOnSubscribe))
    subs.add(successMessageSubject.observeOn(mainThread()).subscribe(successAction, this::onErrorOnSubscribe))
    subs.add(warningMessageSubject.observeOn(mainThread()).subscribe(warningAction, this::onErrorOnSubscribe))
    subs.add(progressBarSubject.observeOn(mainThread()).subscribe(progressBarAction, this::onErrorOnSubscribe))
    subs.add(viewEventSubject.observeOn(mainThread()).subscribe(viewEventAction, this::onErrorOnSubscribe))
    return subs
  }

  open fun onPause() {
    // for children to override and do on pause
  }

  protected open val source: String
    get() = if (flowState != null && flowState!!.sourceState != null)
      flowState!!.sourceState!!.getFlowState().toString()
    else
      ""

  fun getFlowState(): FlowState? {
    return flowState
  }

  protected fun postFlowStateForResult(flowState: FlowState?): Observable<FlowStateResult>? {
    // Returns null when no listener is set.
    return if (flowStateForResultListener != null) flowStateForResultListener!!.postFlowStateForGettingResult(flowState) else null
  }

  protected fun postResult(flowStateResult: FlowStateResult) {
    // Without a listener the result is silently dropped.
    if (flowStateForResultListener != null) flowStateForResultListener!!.postFlowStateResult(flowStateResult)
  }

  fun setPerformanceCommonParams(params: PerformanceCommonParams) {
    performanceCommonParams.set(params)
  }

  fun getPerformanceCommonParams(): ObservableField<PerformanceCommonParams> {
    return performanceCommonParams
  }

  interface FlowStateResultListener {
    open fun postFlowStateResult(flowStateResult: FlowStateResult)

    open fun postFlowStateForGettingResult(flowState: FlowState?): Observable<FlowStateResult>?
  }
}
