/*
 * Hosts the chat-request carousel layout in a FrameLayout and turns the carousel's view events
 * into dialogs and screen navigation. A nested ComponentHelper supplies the layout, the binding
 * variable id and a presenter fetched lazily from the provider, and the public methods only
 * forward to that presenter. Card events of type 1 open a reject confirmation whose buttons call
 * back into the presenter, while actions 2 and 3 push React routes on a ReactHomeActivity host.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11Pro.R
import com.garmeza.feature.react.ReactRoute
import common.ViewAction as ActionEvent
import app.RemoveRequestAction as CardEvent
import o.AlertBottomSheetDialog as ConfirmDialog
import app.RequestItem as PendingRequestData
import app.PageVM as PendingRequestItem
import common.PresenterProvider as PendingRequestModule
import app.RequestCenterPresenter as PendingRequestPresenter

class PendingRequestCarousalComponent : FrameLayout {
  private val pendingRequestPresenter: Lazy<PendingRequestPresenter> = lazy {
    PendingRequestModule.get().pendingRequestPresenter()
  }

  /**
   * Declared after the Lazy it depends on, so the Lazy exists when the helper's construction reads
   * the presenter.
   */
  private val helper: ComponentHelper<PendingRequestItem> = CarouselHelper(this)

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  private fun presenter(): PendingRequestPresenter {
    return pendingRequestPresenter.value
  }

  /**
   * Forwarded only when the helper's presenter is a PendingRequestPresenter. The same holds for
   * refresh (which reloads the count and the requests) and setChatListFilled.
   */
  fun setData(data: PendingRequestData) {
    if (helper.presenter is PendingRequestPresenter) {
      (helper.presenter as PendingRequestPresenter).setRequestItem(data)
    }
  }

  fun refresh() {
    if (helper.presenter is PendingRequestPresenter) {
      (helper.presenter as PendingRequestPresenter).reconnectAndLoad()
    }
  }

  /**
   * A null flag is passed on as false.
   */
  fun setChatListFilled(present: Boolean?) {
    if (helper.presenter is PendingRequestPresenter) {
      (helper.presenter as PendingRequestPresenter).setFlag(present ?: false)
    }
  }

  /**
   * Nested rather than inner, so it reaches its view only through the component it is given.
   */
  private class CarouselHelper(val component: PendingRequestCarousalComponent) : ComponentHelper<PendingRequestItem>(component) {
    override fun getScreenPresenter(): CustomViewBasePresenter<PendingRequestItem> {
      return currentPresenter()
    }

    /**
     * Read through the helper's own component: the base constructor asks for the presenter before
     * this class's properties are set.
     */
    fun currentPresenter(): PendingRequestPresenter {
      return (getComponent() as PendingRequestCarousalComponent).presenter()
    }

    /**
     * The base handling runs first for every event, and the card and action branches below add to
     * it rather than replace it.
     */
    override fun onViewEvent(event: Any) {
      super.onViewEvent(event)
      if (event is CardEvent) {
        // Only type 1 opens the dialog, and only when the item is a RequestCenterItemVM; other
        // card events get the base handling alone.
        if (event.type == 1) {
          (event.item as? RequestCenterItemVM)?.let { requestCenterItemVM ->
            component.context.showConfirmDialog(requestCenterItemVM)
          }
        }
      }

      if (event is ActionEvent) {
        // Both routes need the host context to be a ReactHomeActivity. Otherwise, and for any
        // other action, nothing further happens.
        when (event.action) {
          // Open the chat window for the request's flow
          2 -> (event.data as? FlowState)?.let {
            (component.context as? ReactHomeActivity)?.openRoute(it.extras.toMap(), ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
          }
          // Open the request center
          3 -> {
            (component.context as? ReactHomeActivity)?.let {
              // Null or non-string data gives an empty source, so the route always receives a
              // source entry.
              val source = (event.data as? String).orEmpty()
              it.openRoute(mapOf("source" to source), ReactRoute.RequestCenter.name, FlipNavigate.PUSH)
            }
          }
        }
      }
    }

    /**
     * Called on the component's context, so the dialog and its strings come from it. The callback
     * carries the item so the buttons act on that request.
     */
    private fun Context.showConfirmDialog(requestCenterItemVM: RequestCenterItemVM) {
      ConfirmDialog(
          this,
          DialogCallback(component = component, vm = requestCenterItemVM),
          resources.getString(R.string.chat_request_reject_title),
          resources.getString(R.string.chat_request_reject_message),
          resources.getString(R.string.chat_request_reject),
          resources.getString(R.string.unfollow_confirmation_no),
          null,
          null
      ).show()
    }

    /**
     * Maps the dialog's buttons to presenter calls for one request. Confirm rejects it, decline
     * logs a cancel against its channel URL, and the cross button does nothing.
     */
    class DialogCallback(
        private val component: PendingRequestCarousalComponent,
        private val vm: RequestCenterItemVM
    ): ConfirmDialog.ButtonClickListener {
      override fun onPositiveButtonClicked() {
        component.presenter().rejectRequestItem(vm)
      }

      override fun onCrossButtonClicked() {
      }

      override fun onNegativeButtonClicked() {
        component.presenter().trackRejection(vm.group.channelUrl, "cancel")
      }

    }

    override fun getBindingVariableId(): Int {
      return 53
    }

    override fun getLayout(): Int {
      return R.layout.component_chat_request_carousal
    }
  }
}
