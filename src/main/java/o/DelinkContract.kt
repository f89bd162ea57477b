package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult

/** A wallet's delink (WalletDelinkRepository): the unlink operation under the name delink. */
interface DelinkContract : WalletOperation {
    fun delink(unlinkWalletListener: ResponseListener<UnlinkResult>)
}
