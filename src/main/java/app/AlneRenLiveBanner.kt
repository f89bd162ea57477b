/*
 * Shows or hides a live banner from a GraphQL result. bind pulls icon, text and url out of the
 * data; the banner is shown only when all three are non-empty, otherwise hidden, and both paths
 * end by refreshing the view. Link clicks arrive through invoke.
 */
package app

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery

class AlneRenLiveBanner(
    private val checkable: LiveBannerView,
    private val panelItems: PanelNavigator
) : LinkClickListener {

    companion object {
        @JvmStatic
        fun noop() {

        }
    }

    /**
     * A null alneRenVideoPlayerLive passes three nulls and ends in reset.
     */
    fun bind(data: WatchAlneRenLiveQuery.Data) {
        data.alneRenVideoPlayerLive.run {
            bindFields(
                this?.icon,
                this?.text,
                this?.url
            )
        }
    }

    fun bindFields(
        icon: String?,
        text: String?,
        url: String?
    ) {
        if (!url.isNullOrEmpty() && !text.isNullOrEmpty() && !icon.isNullOrEmpty()) {
            checkable.show(url, text, icon)
            refresh()
        } else {
            reset()
        }
    }

    fun reset() {
        checkable.hide()
        checkable.refresh()
    }

    fun refresh() {
        checkable.refresh()
    }

    /**
     * A null link is ignored; any other string, even an empty one, is passed to the panel
     * navigator.
     */
    override fun invoke(predicate: String?) {
        predicate?.run {
            panelItems.open(this)
        }
    }
}
