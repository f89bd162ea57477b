package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery
import o.GraphQlInterface
import o.`TextViewCompat$Api17Impl`
import payment.GraphQlFactory

/** The payments server's OTP auto-read settings: which bank pages ask for an OTP and how to read it. */
class OtpReadConfigRepository private constructor(private val graphQl: GraphQlInterface) {

    fun getOtpReadConfig(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        customerId: String,
    ): `TextViewCompat$Api17Impl`<GetOTPReadConfigQuery.Data> =
        graphQl.getOtpReadConfig(merchantKey, accountKey, checksum, base64Request, customerId)

    companion object {
        fun getInstance(): OtpReadConfigRepository = OtpReadConfigRepository(GraphQlFactory.create())
    }
}
