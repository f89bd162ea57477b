package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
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
 * The automator builds' payment SDK (when their mock-payments switch is on): no server and no
 * screen. A call with a listener answers that the payment service is unavailable (nothing is paid);
 * a screen call starts nothing.
 */
class MockPaymentSdk : PaymentSdk {
    private fun <T> unavailable(listener: ResponseListener<T>) {
        listener.onEvent(Response.Error(ErrorResult("MOCK", "Payments are mocked: nothing is paid")))
    }

    override fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) = unavailable(listener)
    override fun deleteSavedCard(base64: String, checkSum: String, cardToken: String, listener: ResponseListener<Boolean>) = unavailable(listener)
    override fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, flow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>) = unavailable(listener)
    override fun payViaSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType) {}
    override fun saveCardAndPay(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) {}
    override fun fetchDortarixSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) = unavailable(listener)
    override fun payWithDortarixNewCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) {}
    override fun payWithDortarixSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean) {}
    override fun initiateDortarix(base64: String, checkSum: String, customerId: String, listener: ResponseListener<Any>) = unavailable(listener)
    override fun fetchPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLater: PayLaterEnum?) = unavailable(listener)
    override fun payViaPayLater(base64: String, checkSum: String, listener: ResponseListener<Any>) = unavailable(listener)
    override fun linkPayLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLater: PayLaterEnum) {}
    override fun unlinkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLater: PayLaterEnum) = unavailable(listener)
    override fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) = unavailable(listener)
    override fun payViaWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String) {}
    override fun payViaWalletAutoDebit(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, listener: ResponseListener<Any>) = unavailable(listener)
    override fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet) {}
    override fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<Any>) = unavailable(listener)
    override fun withdrawToDreamXWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo) {}
    override fun fetchUpiApps(context: Context, base64: String, checkSum: String, listener: ResponseListener<UpiAppsResponse>) = unavailable(listener)
    override fun checkSdkAvailability(upi: UPI, base64: String, checkSum: String, listener: ResponseListener<UpiAvailability>) = unavailable(listener)
    override fun payViaGooglePay(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) {}
    override fun payViaPhonePe(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) {}
    override fun payViaUpiIntent(activity: Activity, requestCode: Int, base64: String, checkSum: String, packageName: String) {}
    override fun payWithVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String) {}
    override fun payViaNetBanking(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int) {}
    override fun initiateUpiPlugin(base64: String, checkSum: String, userId: String, listener: ResponseListener<Any>) = unavailable(listener)
    override fun fetchUpiAccounts(activity: FragmentActivity, base64: String, checkSum: String, listener: ResponseListener<UserAccountResponse>) = unavailable(listener)
    override fun onboardUpiUser(activity: Activity, requestCode: Int, base64: String, checkSum: String) {}
    override fun payViaUpiDirect(
        activity: Activity, requestCode: Int, base64: String, checkSum: String, accountRefId: String, ifsc: String,
        bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String,
        bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String,
        otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean
    ) {}
    override fun manageUpiDirect(activity: Activity, requestCode: Int, base64: String, checkSum: String) {}
    override fun terminateUpiPlugin() {}
}
