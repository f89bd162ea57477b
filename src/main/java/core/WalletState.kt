package core

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails

/** The wallet-creation screen's outcome: the wallet is ready (its order's result, its details if fetched), or retry. */
sealed class WalletState {
    data class Ready(val result: PaymentResult, val details: WalletDetails?) : WalletState()

    object Retry : WalletState()
}

/** The host of the wallet-creation screen. */
interface WalletFlowListener {
    fun onWalletState(state: WalletState)
}
