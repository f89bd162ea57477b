/*
 * A FrameLayout view for the pending-request icon, driven by a PendingRequestPresenter that
 * PresenterProvider supplies lazily. The inner helper, a ComponentHelper, provides the layout, the
 * binding variable id and the screen presenter, which it reaches through the companion's
 * presenterOf. Callers pass a PendingRequestData to setData, and setData forwards it to the
 * presenter.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11Pro.R
import app.RequestItem as PendingRequestData
import app.RequestCenterPresenter as PendingRequestPresenter
import app.PageVM as PendingRequestVM
import common.PresenterProvider

class PendingRequestIconComponent : FrameLayout {
    /**
     * Property initialisers run in declaration order, so this Lazy already exists when
     * presenterHelper is built below. The provider is queried only on the first call to
     * presenter().
     */
    private val pendingRequestPresenter: Lazy<PendingRequestPresenter> = lazy {
        PresenterProvider.get().pendingRequestPresenter()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private fun presenter() = pendingRequestPresenter.value

    private val presenterHelper: ComponentHelper<PendingRequestVM> =
        PendingRequestPresenterHelper(this)

    inner class PendingRequestPresenterHelper(private val owner: PendingRequestIconComponent) :
        ComponentHelper<PendingRequestVM>(owner) {
        override fun getScreenPresenter(): CustomViewBasePresenter<PendingRequestVM> {
                return presenterFor() as CustomViewBasePresenter<PendingRequestVM>
            }

        // Reads the outer instance directly, which the inner class allows, and forces the lazy
        // presenter.
        fun presenterFor(): PendingRequestPresenter = presenterOf(this@PendingRequestIconComponent)

        override fun getLayout(): Int {
            return R.layout.component_pending_request_icon
        }

        override fun getBindingVariableId(): Int {
            return 11
        }
    }

    fun setData(data: PendingRequestData) {
        // If the helper's presenter is absent or of another type, the data is silently dropped.
        if (presenterHelper.presenter is PendingRequestPresenter) {
            (presenterHelper.presenter as PendingRequestPresenter).setRequestItem(data)
        }
    }

    companion object {
        fun presenterOf(component: PendingRequestIconComponent) = component.presenter()
    }
}
