/*
 * Hosts the pending-request bar layout in a FrameLayout, with an inner ComponentHelper subclass
 * supplying the layout, the binding variable id and the presenter. The presenter is fetched from
 * the provider the first time it is read and is then kept for the view's lifetime.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11Pro.R
import app.RequestItem as PendingRequestData
import app.PageVM as PendingRequestItem
import common.PresenterProvider as PendingRequestModule
import app.RequestCenterPresenter as PendingRequestPresenter

class PendingRequestBarComponent : FrameLayout {
  private val pendingRequestPresenter: Lazy<PendingRequestPresenter> = lazy {
    PendingRequestModule.get().pendingRequestPresenter()
  }

  /**
   * Initialized after pendingRequestPresenter, so the Lazy already exists if the helper reads the
   * presenter while it is being constructed.
   */
  private val helper: ComponentHelper<PendingRequestItem> = BarHelper(this)

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  private fun presenter(): PendingRequestPresenter {
    return pendingRequestPresenter.value
  }

  fun setData(data: PendingRequestData) {
    // The data is dropped unless the helper's presenter is a PendingRequestPresenter.
    if (helper.presenter is PendingRequestPresenter) {
      (helper.presenter as PendingRequestPresenter).setRequestItem(data)
    }
  }

  private inner class BarHelper(val component: PendingRequestBarComponent) : ComponentHelper<PendingRequestItem>(component) {
    override fun getScreenPresenter(): CustomViewBasePresenter<PendingRequestItem> {
      return currentPresenter()
    }

    fun currentPresenter(): PendingRequestPresenter {
      return this@PendingRequestBarComponent.presenter()
    }

    override fun getBindingVariableId(): Int {
      return 11
    }

    override fun getLayout(): Int {
      return R.layout.component_pending_request_bar
    }
  }
}
