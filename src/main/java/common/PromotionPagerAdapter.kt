package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.R
import com.app.dream11.offer.OfferVm

/**
 * One page per offer of the loaded offers (an OfferVm whose response is a collection): an offer
 * card bound, as the banner list binds it, to the offers' click handler and vm, its position and
 * its banner.
 */
class PromotionPagerAdapter : PagerAdapter() {
    private var offers: List<Any?> = emptyList()
    private var vm: OfferVm? = null

    fun setData(vm: OfferVm?) {
        this.vm = vm
        offers = (vm?.response as? Collection<*>)?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = offers.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), R.layout.offer_card, container, false)
        binding.setVariable(30, vm?.handler)
        binding.setVariable(54, vm)
        binding.setVariable(64, position)
        binding.setVariable(55, offers[position])
        binding.executePendingBindings()
        val page = binding.root
        page.tag = offers[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
