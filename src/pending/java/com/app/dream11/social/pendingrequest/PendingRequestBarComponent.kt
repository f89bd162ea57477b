package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import o.PendingRequestData
import o.PendingRequestItem
import o.PendingRequestModule
import o.PendingRequestPresenter

class PendingRequestBarComponent : FrameLayout {
  /**
   * The presenter is fetched from the module on first use, then reused for this view.
   */
  private val pendingRequestPresenter: Lazy<PendingRequestPresenter> = lazy {
    PendingRequestModule.getInstance().presenter()
  }

  private val helper: ComponentHelper<PendingRequestItem> = BarHelper(this)

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  private fun presenter(): PendingRequestPresenter {
    return pendingRequestPresenter.value
  }

  fun setData(data: PendingRequestData) {
    // Data is forwarded only when the helper's presenter is a PendingRequestPresenter; otherwise
    // the call does nothing.
    if (helper.presenter is PendingRequestPresenter) {
      (helper.presenter as PendingRequestPresenter).setData(data)
    }
  }

  private class BarHelper(val component: PendingRequestBarComponent) : ComponentHelper<PendingRequestItem>(component) {
    override fun getScreenPresenter(): CustomViewBasePresenter<PendingRequestItem> {
      return currentPresenter()
    }

    /**
     * The first call resolves the component's lazy presenter.
     */
    fun currentPresenter(): PendingRequestPresenter {
      return component.presenter()
    }

    override fun getBindingVariableId(): Int {
      return 11
    }

    override fun getLayout(): Int {
      return 2131558526
    }
  }
}
