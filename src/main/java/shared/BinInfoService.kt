package shared

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.nonui.AlraLin
import io.reactivex.Single

/** The SDK's BIN lookup (AlraLin.getCard().getBinInfo) as an Rx Single of the parsed BinInfo. */
object BinInfoService {
    fun fetchBinInfo(base64Request: String, checksum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow): Single<BinInfo> =
        Single.create { emitter ->
            AlraLin.getCard().getBinInfo(base64Request, checksum, cardNumber, paymentFlow, object : ResponseListener<BinInfo> {
                override fun onEvent(response: Response<BinInfo>) {
                    when (response) {
                        is Response.Complete -> emitter.onSuccess(response.data)
                        is Response.Error -> emitter.tryOnError(response.throwable)
                        else -> {}
                    }
                }
            })
        }
}
