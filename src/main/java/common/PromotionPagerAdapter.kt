package common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.offer.OfferVm

/** One page per offer of the loaded offers (an OfferVm whose response is a collection). */
class PromotionPagerAdapter : PagerAdapter() {
    private var offers: List<Any?> = emptyList()

    fun setData(vm: OfferVm?) {
        offers = (vm?.response as? Collection<*>)?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = offers.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(container.context)
        page.tag = offers[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
