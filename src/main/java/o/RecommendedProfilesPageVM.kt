package o

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

/**
 * The recommended-profiles page: its profile items, whether it is loading, whether it can fetch more, and whether
 * the items show why each profile is recommended.
 */
class RecommendedProfilesPageVM(
    val listener: Listener,
    val profileItemListener: ProfileItemListener,
    val showReasons: Boolean
) {
    /** What the page's view-all and retry buttons call. */
    interface Listener {
        fun onViewAllClicked()
        fun onRetryClicked()
    }

    private val itemList = ObservableArrayList<RecommendedProfileItemVM>()
    private val loading = ObservableBoolean(false)
    private val canRetry = ObservableBoolean(false)

    fun getItems(): List<RecommendedProfileItemVM> = itemList

    fun setItems(items: List<RecommendedProfileItemVM>) {
        itemList.clear()
        itemList.addAll(items)
    }

    fun isLoading(): ObservableBoolean = loading

    fun setLoading(loading: Boolean) {
        this.loading.set(loading)
    }

    fun getCanRetry(): ObservableBoolean = canRetry
}

/** What a profile item's taps call: the profile's action button, and the profile itself. */
interface ProfileItemListener {
    fun onProfileAction(profile: RecommendedProfileItemVM)
    fun onProfileClicked(recommendedProfile: RecommendedProfileItemVM)
}

/** Where a profile action's outcome goes: a warning, a success message or an error. */
interface ViewCallback {
    fun showWarning(warningMessage: String)
    fun onSuccessMessage(message: String)
    fun onErrorResult(error: ErrorResponse)
}
