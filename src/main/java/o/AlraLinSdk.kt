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
 * The payment SDK behind the payments bridge, under the bridge's names: each call goes to the app's
 * payment service (PaymentServiceImpl), which hands it to the SDK's calls and screens (cards, pay
 * later, wallets, UPI, net banking, the vendor card vault and the in-app UPI manager).
 */
class AlraLinSdk(private val feature: PaymentFeature) : PaymentSdk {
    private val service: PaymentService = PaymentServiceImpl(feature)

    override fun fetchSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) =
        service.getSavedCards(base64, checkSum, listener)

    override fun deleteSavedCard(base64: String, checkSum: String, cardToken: String, listener: ResponseListener<Boolean>) =
        service.checkToken(base64, checkSum, cardToken, listener)

    override fun fetchBinInfo(base64: String, checkSum: String, cardNumber: String, flow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>) =
        service.getBinInfo(base64, checkSum, cardNumber, flow, listener)

    override fun payViaSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType) =
        service.payWithSavedCard(activity, requestCode, base64, checkSum, cvv, cardToken, consentType)

    override fun saveCardAndPay(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) =
        service.saveCard(activity, requestCode, base64, checkSum, cardDetails, consentType)

    override fun fetchDortarixSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) =
        service.getSavedCardsList(base64, checkSum, listener)

    override fun payWithDortarixNewCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardDetails: CardDetails, consentType: ConsentType) =
        service.saveCardConsent(activity, requestCode, base64, checkSum, cardDetails, consentType)

    override fun payWithDortarixSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean) =
        service.payWithSavedCard(activity, requestCode, base64, checkSum, cardToken, cvv, consentType, isCvvLess)

    override fun initiateDortarix(base64: String, checkSum: String, customerId: String, listener: ResponseListener<Any>) =
        service.checkRegistration(base64, checkSum, customerId) { listener.onEvent(it) }

    override fun fetchPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLater: PayLaterEnum?) =
        service.getPayLaterDetails(base64, checkSum, listener, payLater)

    override fun payViaPayLater(base64: String, checkSum: String, listener: ResponseListener<Any>) =
        service.fetchPaymentResult(base64, checkSum) { listener.onEvent(it) }

    override fun linkPayLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLater: PayLaterEnum) =
        service.payLater(activity, requestCode, base64, checkSum, payLater)

    override fun unlinkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLater: PayLaterEnum) =
        service.checkPayLater(base64, checkSum, listener, payLater)

    override fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) =
        service.fetchWalletDetails(base64, checkSum, wallet, listener)

    override fun payViaWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String) =
        service.payWithWallet(activity, requestCode, base64, checkSum, wallet, offerTag)

    override fun payViaWalletAutoDebit(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, listener: ResponseListener<Any>) =
        service.payWithWalletBalance(activity, requestCode, base64, checkSum, wallet, walletBalance, offerTag) { listener.onEvent(it) }

    override fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet) =
        service.linkWallet(activity, requestCode, base64, checkSum, wallet)

    override fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<Any>) =
        service.unlinkWallet(base64, checkSum, wallet) { listener.onEvent(it) }

    override fun withdrawToDreamXWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo) =
        service.pushWalletInfo(activity, requestCode, base64, checkSum, walletInfo)

    override fun fetchUpiApps(context: Context, base64: String, checkSum: String, listener: ResponseListener<UpiAppsResponse>) =
        service.fetchUpiApps(context, base64, checkSum, listener)

    override fun checkSdkAvailability(upi: UPI, base64: String, checkSum: String, listener: ResponseListener<UpiAvailability>) =
        service.checkUpiAvailability(upi, base64, checkSum, listener)

    override fun payViaGooglePay(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) =
        service.fetchOfferAccounts(activity, requestCode, base64, checkSum, offerTag)

    override fun payViaPhonePe(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) =
        service.fetchOfferAccountsByTag(activity, requestCode, base64, checkSum, offerTag)

    override fun payViaUpiIntent(activity: Activity, requestCode: Int, base64: String, checkSum: String, packageName: String) =
        service.openUpiApp(activity, requestCode, base64, checkSum, packageName)

    override fun payWithVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String) =
        service.checkVpa(activity, requestCode, base64, checkSum, vpa)

    override fun payViaNetBanking(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int) =
        service.fetchBankDetails(activity, base64, checkSum, bankCode, requestCode)

    override fun initiateUpiPlugin(base64: String, checkSum: String, userId: String, listener: ResponseListener<Any>) =
        service.registerMerchant(base64, checkSum, userId) { listener.onEvent(it) }

    override fun fetchUpiAccounts(activity: FragmentActivity, base64: String, checkSum: String, listener: ResponseListener<UserAccountResponse>) =
        service.getUserAccount(activity, base64, checkSum, listener)

    override fun onboardUpiUser(activity: Activity, requestCode: Int, base64: String, checkSum: String) =
        service.launchUpiAccountFlow(activity, requestCode, base64, checkSum)

    override fun payViaUpiDirect(
        activity: Activity, requestCode: Int, base64: String, checkSum: String, accountRefId: String, ifsc: String,
        bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String,
        bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String,
        otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean
    ) = service.linkBankAccount(
        activity, requestCode, base64, checkSum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint,
        customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength,
        atmPinLength, vpa, showStatusScreen
    )

    override fun manageUpiDirect(activity: Activity, requestCode: Int, base64: String, checkSum: String) =
        service.fetchAccountInfo(activity, requestCode, base64, checkSum)

    override fun terminateUpiPlugin() = service.resetState()
}
