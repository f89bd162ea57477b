package core

import com.alralin.graphql.api.GetNetBankingConfigQuery
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import o.GraphQlInterface
import payment.GraphQlFactory
import o.OtpPageConfig

/** The OTP settings of a bank page (o.OtpPageConfig, which the first commit's o.OtpConfigMapper makes). */
typealias OtpReadConfig = OtpPageConfig

object MainThreadScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}

/** A payment page screen that can tell the OTP settings of the bank page it shows. */
interface OtpConfigProvider {
    fun otpReadConfig(): OtpReadConfig?
}

/** The net banking settings of the payments server: login assist, OTP reading and the bank pages. */
class NetBankingApi(private val graphQl: GraphQlInterface) {
    fun getNetBankingConfig(merchantKey: String, accountKey: String, checksum: String, base64Request: String,
                            customerId: String): Observable<GetNetBankingConfigQuery.Data> =
        graphQl.getNetBankingConfig(merchantKey, accountKey, checksum, base64Request, customerId)

    companion object {
        fun create(): NetBankingApi = NetBankingApi(GraphQlFactory.create())
    }
}
