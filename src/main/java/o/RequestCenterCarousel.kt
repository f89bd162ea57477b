/*
 * Backs a carousel of message requests: updateItems replaces the full list and shows at most the
 * first five, and removeItem drops one request and pulls the next hidden one into view. The count
 * field is set apart from the lists, and the labels and flags are derived from it through Rx maps,
 * with showList also watching emptyState.
 */
package o

import common.ResourceProvider

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import io.reactivex.Observable as ObservableStream
import io.reactivex.functions.BiFunction as Combiner
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import o.ItemBinding as ItemViewBinding

public class RequestCenterCarousel(
        public val mHandler: RequestCenterCarousel.Listener,
        public val resourceProvider: ResourceProvider
) : BaseObservable() {

    public interface Listener {

        public fun onChanged()
    }

    /**
     * Holds the request total on its own, apart from the list sizes; only removeItem changes it
     * here, and the derived fields below recompute on each change.
     */
    public val count: RxObservableField<Int> = RxObservableField(0)

    private val allItems: ArrayList<RequestCenterItemVM> = arrayListOf()

    /**
     * Kept as an ObservableArrayList so that bound adapters see each add and remove.
     */
    public val visibleItems: ObservableArrayList<RequestCenterItemVM> = ObservableArrayList()

    // Most requests shown at once in the carousel.
    private val maxVisible: Int = 5

    /**
     * Blank for zero or a negative count; otherwise a plural string built from the formatted
     * count, so 3 picks the plural form for 3.
     */
    public val countLabel: RxObservableField<String> = RxObservableField(count.asObservable().map { it ->
        when {
            it > 0 ->
                resourceProvider.getQuantityString(
                        R.plurals.message_request_count, it, CountFormatting.formatCount(it))
            else -> ""
        }
    })

    public val countText: RxObservableField<String> = RxObservableField(count.asObservable().map { it ->
        when {
            // Caps the badge, so 120 shows the max string and 99 shows "99".
            it > 99 -> resourceProvider.getString(R.string.message_request_count_max)
            else -> it.toString()
        }
    })


    public val countDescription: RxObservableField<String> = RxObservableField(count.asObservable().map { it ->
        when {
            it > 0 -> resourceProvider.getString(R.string.message_request_count_description, CountFormatting.formatCount(it))
            else -> ""
        }
    })

    public val hasItems: RxObservableField<Boolean> = RxObservableField(count.asObservable().map(HasItemsPredicate))

    public val loading: ObservableField<Boolean> = ObservableField(false)

    private val emptyState: RxObservableField<Boolean> = RxObservableField(true)

    /**
     * True only when the count is above zero and the item list is not empty, so a count of 3 with
     * no items gives false.
     */
    public val showList: RxObservableField<Boolean> =
            RxObservableField(Observable.combineLatest(count.asObservable(), emptyState.asObservable(), BiFunction<Int, Boolean, Boolean> { requests, isListEmpty ->
                requests > 0 && !isListEmpty
            }))


    private val padding: Float = resourceProvider.getDimension(R.dimen.message_request_carousel_edge_padding)

    /**
     * Position 0 puts the padding in the first inset argument and the last position puts it in the
     * third, so with a count of 1 the first branch wins and position 0 gets only the first inset.
     */
    public val paddingFor: (Int, Int) -> EdgeInsets =
            { position, count ->
                when {
                    position == 0 -> EdgeInsets(padding.toInt(), 0, 0, 0)
                    count == (position + 1) -> EdgeInsets(0, 0, padding.toInt(), 0)
                    else -> EdgeInsets(0, 0, 0, 0)
                }
            }

    public var itemBinding: ItemViewBinding<RequestCenterItemVM> =
            ItemViewBinding.of(app.ShowMoreItemBinder() as setAnimations.Instrument<RequestCenterItemVM>)
        private set

    /**
     * True once the count passes five, matching maxVisible.
     */
    public val showMore: RxObservableField<Boolean> =
            RxObservableField(count.asObservable().map(MoreThanFivePredicate))

    public val hasMore: ObservableBoolean = ObservableBoolean(false)

    /**
     * Replaces both lists but leaves count untouched; with 8 items, indices 0 to 4 become visible.
     */
    public fun updateItems(list: ArrayList<RequestCenterItemVM>) {
        allItems.clear()
        visibleItems.clear()

        allItems.addAll(list)
        if (allItems.size > maxVisible) visibleItems.addAll(allItems.subList(0, maxVisible))
        else visibleItems.addAll(allItems)
        // Follows the full list, not the visible one.
        emptyState.set(allItems.isEmpty())
    }

    public fun removeItem(itemVM: RequestCenterItemVM) {
        allItems.remove(itemVM)
        visibleItems.remove(itemVM)

        // Lowers the count by one, so a count of 6 becomes 5; if count is null it uses
        // allItems.size, taken after the removal, minus one.
        count.set((count.get() ?: allItems.size) - 1)

        // Pulls the next hidden request into view.
        if (allItems.size >= maxVisible) {
            // After a visible item is removed from 7, six remain and index 4, which was the sixth
            // item and hidden, is appended.
            visibleItems.add(allItems[maxVisible - 1])
        }

        emptyState.set(allItems.isEmpty())
    }

    public companion object {
        @JvmStatic
        public fun invoke(itemBinding: ItemViewBinding<RequestCenterItemVM>) {
            // Binds variable id 41 to the pending-request carousel item layout on the given
            // binding.
            itemBinding.set(41, R.layout.adapter_pending_request_carousal_item)
        }
    }
}
