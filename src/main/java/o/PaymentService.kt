package o

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.PaymentResult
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
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * The payments service as the app calls it (PaymentServiceImpl): calls with a listener answer through
 * it; calls with an activity and request code start the SDK's screen, whose result returns to that
 * activity under the request code.
 */
interface PaymentService {
    fun fetchOfferAccounts(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)
    fun fetchOfferAccountsByTag(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String)
    fun openUpiApp(activity: Activity, requestCode: Int, base64: String, checkSum: String, upiPackageName: String)
    fun checkVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String)
    fun fetchUpiApps(context: Context, base64Request: String, checksum: String, responseListener: ResponseListener<UpiAppsResponse>)
    fun linkBankAccount(activity: Activity, requestCode: Int, base64Request: String, checksum: String, accountRefId: String, ifsc: String, bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String, bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String, otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean)
    fun getUserAccount(activity: FragmentActivity, base64Request: String, checksum: String, responseListener: ResponseListener<UserAccountResponse>)
    fun fetchBankDetails(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int)
    fun checkUpiAvailability(upi: UPI, base64: String?, checkSum: String?, listener: ResponseListener<UpiAvailability>)
    fun payWithWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String)
    fun payWithWalletBalance(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, autoDebitListener: ResponseListener<PaymentResult>)
    fun fetchPaymentResult(base64: String, checkSum: String, listener: ResponseListener<PaymentResult>)
    fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>)
    fun resetState()
    fun registerMerchant(merchantKey: String, accountKey: String, merchantCustomerId: String, responseListener: ResponseListener<Boolean>)
    fun checkRegistration(merchantKey: String, accountKey: String, customerId: String, responseListener: ResponseListener<Boolean>)
    fun saveCardConsent(activity: Activity, requestCode: Int, base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType)
    fun getSavedCardsList(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>)
    fun payWithSavedCard(activity: Activity, requestCode: Int, base64Request: String, checksum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean)
    fun payLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLaterVendor: PayLaterEnum)
    fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>)
    fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet)
    fun pushWalletInfo(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo)
    fun fetchAccountInfo(activity: Activity, requestCode: Int, base64Request: String, checksum: String)
    fun launchUpiAccountFlow(activity: Activity, requestCode: Int, base64Request: String, checksum: String)
    fun checkToken(base64: String, checkSum: String, token: String, listener: ResponseListener<Boolean>)
    fun getBinInfo(base64: String, checkSum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>)
    fun getPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLaterVendor: PayLaterEnum?)
    fun checkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLaterVendor: PayLaterEnum)
    fun saveCard(activity: Activity, requestCode: Int, base64: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType)
    fun getSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>)
    fun payWithSavedCard(activity: Activity, requestCode: Int, base64: String, checkSum: String, cvv: String, cardToken: String, consentType: ConsentType)
}
