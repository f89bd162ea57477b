package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UserAccountResponse
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * The payment SDK as the payments bridge (D11PaymentManager) calls it. Calls with a listener answer
 * through it; calls with an activity and request code start the SDK's screen, whose result returns to
 * that activity under the request code.
 */
interface PaymentSdk {
    fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>)
    fun deleteSavedCard(base64: String, checkSum: String, cardToken: String, listener: ResponseListener<Boolean>)
    fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, flow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>)
    fun payViaSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType)
    fun saveCardAndPay(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType)
    fun fetchDortarixSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>)
    fun payWithDortarixNewCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType)
    fun payWithDortarixSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean)
    fun initiateDortarix(base64: String, checkSum: String, customerId: String, listener: ResponseListener<Any>)

    fun fetchPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLater: PayLaterEnum?)
    fun payViaPayLater(base64: String, checkSum: String, listener: ResponseListener<Any>)
    fun linkPayLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLater: PayLaterEnum)
    fun unlinkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLater: PayLaterEnum = PayLaterEnum.LAZY_PAY)

    fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>)
    fun payViaWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String)
    fun payViaWalletAutoDebit(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, listener: ResponseListener<Any>)
    fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet)
    fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<Any>)
    fun withdrawToDreamXWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo)

    fun fetchUpiApps(context: Context, base64: String, checkSum: String, listener: ResponseListener<UpiAppsResponse>)
    fun checkSdkAvailability(upi: UPI, base64: String, checkSum: String, listener: ResponseListener<UpiAvailability>)
    fun payViaGooglePay(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)
    fun payViaPhonePe(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)
    fun payViaUpiIntent(activity: Activity, requestCode: Int, base64: String, checkSum: String, packageName: String)
    fun payWithVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String)
    fun payViaNetBanking(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int)

    fun initiateUpiPlugin(base64: String, checkSum: String, userId: String, listener: ResponseListener<Any>)
    fun fetchUpiAccounts(activity: FragmentActivity, base64: String, checkSum: String, listener: ResponseListener<UserAccountResponse>)
    fun onboardUpiUser(activity: Activity, requestCode: Int, base64: String, checkSum: String)
    fun payViaUpiDirect(
        activity: Activity, requestCode: Int, base64: String, checkSum: String, accountRefId: String, ifsc: String,
        bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String,
        bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String,
        otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean
    )
    fun manageUpiDirect(activity: Activity, requestCode: Int, base64: String, checkSum: String)
    fun terminateUpiPlugin()
}
