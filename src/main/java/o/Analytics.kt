package o

import com.alralin.commons.AuthModel

/**
 * The vendor card flow's events (DortarixCardPayment), sent to the SDK's event sink
 * (AnalyticsTracker.Companion, as the first commit's analytics classes send theirs), and the wallet
 * operations' events (logEvent: the request's common parameters, the wallet's name and the event's
 * values), sent by the first commit's o.RxSubscriptions.trackWalletEvent.
 */
object Analytics {
    fun track(event: String, properties: Map<String, Any?>) = AnalyticsTracker.Companion.track(event, properties)

    fun logEvent(authModel: AuthModel, event: String, walletName: String, values: Map<String, Any?> = emptyMap()) =
        RxSubscriptions.INSTANCE.trackWalletEvent(authModel, event, walletName, values)

    /** As logEvent. */
    fun track(authModel: AuthModel, event: String, walletName: String, values: Map<String, Any?> = emptyMap()) =
        logEvent(authModel, event, walletName, values)

    /** The engagement SDK's story events (o/StoryDialog.java), kept with its widget events. */
    @JvmStatic
    fun trackEvent(storyId: String?, pageId: String?, type: String, sectionId: String?, isEnd: Boolean) =
        WidgetEventTracker.trackEvent(storyId, pageId, sectionId, type, "", isEnd, null)

    /** The tracker itself, as Paytm's delink (WalletUnlinker) reads it. */
    val tracker: Analytics get() = this

    /** The state an analytics event is taken at; the events keep none of it. */
    class Snapshot
}
