package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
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
import com.alralin.netbanking.NetBankingWebViewActivity
import com.alralin.nonui.AlraLin

/**
 * The payment SDK (AlraLin) behind the payments bridge: cards, pay later, wallet charge, UPI and net
 * banking go to the SDK's calls and screens. The parts the tree does not hold (the card vault of the
 * vendor SDK, the UPI plugin over the NPCI library, wallet details/link/unlink, the DreamX wallet)
 * answer that they are unavailable, and their screen calls start nothing.
 */
class AlraLinSdk(private val feature: PaymentFeature) : PaymentSdk {
    private fun <T> unavailable(listener: ResponseListener<T>) {
        listener.onEvent(Response.Error(ErrorResult("UNAVAILABLE", "This payment option is not available")))
    }

    override fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) =
        AlraLin.getCard().getSavedCards(base64, checkSum, listener)

    override fun deleteSavedCard(base64: String, checkSum: String, cardToken: String, listener: ResponseListener<Boolean>) =
        AlraLin.getCard().delete(base64, checkSum, cardToken, listener)

    override fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, flow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>) =
        AlraLin.getCard().getBinInfo(base64, checkSum, cardNumber, flow, listener)

    override fun payViaSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType) =
        AlraLin.getCard().payWithSavedCard(activity, requestCode, base64, checkSum, cvv, cardToken, consentType, null, null, null)

    override fun saveCardAndPay(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) =
        AlraLin.getCard().saveAndPay(activity, requestCode, base64, checkSum, null, cardDetails, consentType)

    override fun fetchDortarixSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) = unavailable(listener)
    override fun payWithDortarixNewCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) {}
    override fun payWithDortarixSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean) {}
    override fun initiateDortarix(base64: String, checkSum: String, customerId: String, listener: ResponseListener<Any>) = unavailable(listener)

    override fun fetchPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLater: PayLaterEnum?) =
        AlraLin.getPayLater().getEligibility(base64, checkSum, listener, payLater ?: PayLaterEnum.LAZY_PAY)

    override fun payViaPayLater(base64: String, checkSum: String, listener: ResponseListener<Any>) =
        AlraLin.getPayLater().autoDebit(base64, checkSum, null, object : ResponseListener<PaymentResult> {
            override fun onEvent(response: Response<PaymentResult>) = listener.onEvent(response)
        })

    override fun linkPayLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLater: PayLaterEnum) {}

    override fun unlinkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLater: PayLaterEnum) =
        AlraLin.getPayLater().unLink(base64, checkSum, listener, payLater)

    override fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) = unavailable(listener)

    override fun payViaWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String) =
        AlraLin.getWallet().pay(activity, requestCode, base64, checkSum, wallet, null)

    override fun payViaWalletAutoDebit(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, listener: ResponseListener<Any>) = unavailable(listener)
    override fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet) {}
    override fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<Any>) = unavailable(listener)
    override fun withdrawToDreamXWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo) {}

    override fun fetchUpiApps(context: Context, base64: String, checkSum: String, listener: ResponseListener<UpiAppsResponse>) =
        AlraLin.getUpi().getUpiAppsList(context, base64, checkSum, listener)

    override fun checkSdkAvailability(upi: UPI, base64: String, checkSum: String, listener: ResponseListener<UpiAvailability>) =
        AlraLin.getUpi().shouldShowUpiSDK(upi, base64, checkSum, listener)

    override fun payViaGooglePay(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) =
        AlraLin.getUpi().payWithGPay(activity, base64, checkSum, null, requestCode)

    override fun payViaPhonePe(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) =
        AlraLin.getUpi().payWithPhonePe(activity, base64, checkSum, null, requestCode)

    override fun payViaUpiIntent(activity: Activity, requestCode: Int, base64: String, checkSum: String, packageName: String) =
        AlraLin.getUpi().payWithUpiIntentPackageAppName(activity, base64, checkSum, packageName, requestCode)

    override fun payWithVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String) =
        AlraLin.getUpi().payWithVPA(activity, base64, checkSum, vpa, requestCode)

    override fun payViaNetBanking(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int) =
        activity.startActivityForResult(NetBankingWebViewActivity.newIntent(activity, base64, checkSum, bankCode), requestCode)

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
