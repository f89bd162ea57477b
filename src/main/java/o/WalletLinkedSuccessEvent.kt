package o

import app.EventSource

/** The analytics event of a wallet linked (or paid into) successfully. */
class WalletLinkedSuccessEvent(
    private val source: EventSource,
    private val flowName: FlowName,
    private val amount: AmountProperty,
    private val walletName: WalletNameProperty,
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = hashMapOf(
        "eventName" to "WalletLinkedSuccess",
        "source" to source.value,
        "flowName" to flowName.getValue(),
        "amount" to amount.getValue(),
        "walletName" to walletName.getValue(),
    )
}
