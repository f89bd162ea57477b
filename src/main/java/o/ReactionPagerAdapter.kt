package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.dream11.model.FlowState

/**
 * Written for the reactions sheet (not in the first commit): its pager's pages, one per flow state
 * (a reaction's users), each page the fragment ChatFragmentFactory makes for its state.
 */
class ReactionPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = ArrayList<FlowState>()

    /** Puts the page at the index (the tab of the same index shows its reaction). */
    fun addPage(flowState: FlowState, index: Int) {
        pages.add(index.coerceIn(0, pages.size), flowState)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = ChatFragmentFactory.createFragment(pages[position])
}
