/*
 * Implements PaymentService by forwarding each call to a payment module: UPI apps, direct UPI
 * accounts, net banking, wallets, pay later, and two card paths, one through the card vault and
 * DortaRix screens and one through AlraLin.getCard(). All but two methods put their work in a
 * block handed to FeatureExecutor.execute with feature.scope(), and inside it call the matching
 * PaymentModules.prepare step before using that module. The encoded request and its checksum pass
 * through unchanged. Results arrive through a ResponseListener or, for screens started with
 * startActivityForResult, in the calling activity's onActivityResult under the given requestCode.
 */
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
import com.alralin.cards.dortarix.DortaRixCardActivity
import com.alralin.netbanking.NetBankingWebViewActivity
import com.alralin.nonui.AlraLin
import com.alralin.ui.onboarding.WalletOnboardingActivity
import com.alralin.ui.paylater.PayLaterActivity

/**
 * feature is the only state this class holds; its scope() goes to every FeatureExecutor.execute
 * call below.
 */
class PaymentServiceImpl(private val feature: PaymentFeature) : PaymentService {
    /**
     * Exposes its fields only through getters and has no constructor parameters or setters; the
     * strings and listener start as null and both flags as false.
     */
    class VpaAccount {
        private var code: String? = null
        private var url: String? = null
        private var value: String? = null
        private var iconUrl: String? = null
        private var caption: String? = null
        private var tag: String? = null
        private var label: String? = null
        private var id: String? = null
        private var name: String? = null
        private var info: String? = null
        private var subtitle: String? = null
        private var tooltip: String? = null
        private var description: String? = null
        private var hint: String? = null
        /**
         * The only field that is not a string or a flag; getListener hands it back as is.
         */
        private var listener: ActionCallback? = null
        private var enabled: Boolean = false
        private var selected: Boolean = false
        fun getCode(): String? {
            return code
        }

        fun getUrl(): String? {
            return url
        }

        fun getValue(): String? {
            return value
        }

        fun getIconUrl(): String? {
            return iconUrl
        }

        fun getCaption(): String? {
            return caption
        }

        fun getTag(): String? {
            return tag
        }

        fun getLabel(): String? {
            return label
        }

        fun getId(): String? {
            return id
        }

        fun getName(): String? {
            return name
        }

        fun getInfo(): String? {
            return info
        }

        fun getSubtitle(): String? {
            return subtitle
        }

        fun getTooltip(): String? {
            return tooltip
        }

        fun getDescription(): String? {
            return description
        }

        fun getHint(): String? {
            return hint
        }

        fun getListener(): ActionCallback? {
            return listener
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        fun isSelected(): Boolean {
            return selected
        }

    }

    /**
     * Starts a GPay payment through the UPI module; the single offerTag is wrapped in a
     * one-element list, so "X" becomes ["X"].
     */
    override fun fetchOfferAccounts(activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().payWithGPay(activity, base64, checkSum, arrayOf(offerTag).toList(), requestCode)
        }
    }

    /**
     * Same steps as fetchOfferAccounts, but the payment goes through payWithPhonePe.
     */
    override fun fetchOfferAccountsByTag(activity: Activity, requestCode: Int,
            base64: String, checkSum: String, offerTag: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().payWithPhonePe(activity, base64, checkSum, arrayOf(offerTag).toList(), requestCode)
        }
    }

    /**
     * Pays through the UPI app whose package name is given, after preparing the UPI module.
     */
    override fun openUpiApp(activity: Activity, requestCode: Int,
            base64: String, checkSum: String,
            upiPackageName: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().payWithUpiIntentPackageAppName(activity, base64, checkSum, upiPackageName, requestCode)
        }
    }

    /**
     * Pays to the given vpa through payWithVPA, with requestCode passed last.
     */
    override fun checkVpa(activity: Activity, requestCode: Int, base64: String, checkSum: String, vpa: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().payWithVPA(activity, base64, checkSum, vpa, requestCode)
        }
    }

    /**
     * The device's UPI apps are reported through responseListener.
     */
    override fun fetchUpiApps(context: Context, base64Request: String, checksum: String, responseListener: ResponseListener<UpiAppsResponse>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().getDeviceUpiApps(context, responseListener)
        }
    }

    /**
     * Every argument goes to getUpiDirect().pay in the same order, with activity and requestCode
     * moved to the front; lengths and flags such as mpinLength and isPrimary stay strings.
     */
    override fun linkBankAccount(activity: Activity, requestCode: Int, base64Request: String, checksum: String, accountRefId: String, ifsc: String, bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String, bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String, otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            AlraLin.getUpiDirect().pay(activity, requestCode, base64Request, checksum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint, customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength, atmPinLength, vpa, showStatusScreen)
        }
    }

    /**
     * Uses UpiDirectManager, the same manager that registerMerchant initializes and resetState
     * terminates.
     */
    override fun getUserAccount(activity: FragmentActivity, base64Request: String, checksum: String, responseListener: ResponseListener<UserAccountResponse>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            UpiDirectManager.fetchUserAccounts(activity, base64Request, checksum, responseListener)
        }
    }

    /**
     * Opens the net banking web view for the chosen bankCode; its outcome returns to activity
     * under requestCode.
     */
    override fun fetchBankDetails(activity: Activity, base64: String, checkSum: String, bankCode: String, requestCode: Int) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareNetBanking()
            activity.startActivityForResult(NetBankingWebViewActivity.newIntent(activity, base64, checkSum, bankCode), requestCode)
        }
    }

    /**
     * A null base64 or checkSum is turned into an empty string by orEmpty, because
     * shouldShowUpiSDK takes non-null strings.
     */
    override fun checkUpiAvailability(upi: UPI, base64: String?, checkSum: String?, listener: ResponseListener<UpiAvailability>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpi()
            AlraLin.getUpi().shouldShowUpiSDK(upi, base64.orEmpty(), checkSum.orEmpty(), listener)
        }
    }

    /**
     * offerTag becomes a one-element list before the wallet payment starts.
     */
    override fun payWithWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, offerTag: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareWallet()
            AlraLin.getWallet().pay(activity, requestCode, base64, checkSum, wallet, arrayOf(offerTag).toList())
        }
    }

    /**
     * Unlike payWithWallet, this builds the tag list with arrayListOf and hands the balance and
     * autoDebitListener to payOrAutoDebit.
     */
    override fun payWithWalletBalance(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet, walletBalance: Double, offerTag: String, autoDebitListener: ResponseListener<PaymentResult>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareWallet()
            AlraLin.getWallet().payOrAutoDebit(activity, requestCode, base64, checkSum, wallet, walletBalance, arrayListOf(offerTag), autoDebitListener)
        }
    }

    /**
     * Runs the pay later module's autoDebit with null as its third argument; the result reaches
     * listener.
     */
    override fun fetchPaymentResult(base64: String, checkSum: String, listener: ResponseListener<PaymentResult>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.preparePayLater()
            AlraLin.getPayLater().autoDebit(base64, checkSum, null, listener)
        }
    }

    /**
     * Wallet details come back through listener after the wallet module is prepared.
     */
    override fun fetchWalletDetails(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareWallet()
            AlraLin.getWallet().fetchWalletDetails(base64, checkSum, wallet, listener)
        }
    }

    /**
     * Prepares the UPI account module, then calls UpiDirectManager.terminate, the counterpart of
     * the initialize call in registerMerchant.
     */
    override fun resetState() {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            UpiDirectManager.terminate()
        }
    }

    /**
     * Arguments go to UpiDirectManager.initialize in the order received; the Boolean outcome
     * reaches responseListener.
     */
    override fun registerMerchant(merchantKey: String, accountKey: String, merchantCustomerId: String, responseListener: ResponseListener<Boolean>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            UpiDirectManager.initialize(merchantKey, accountKey, merchantCustomerId, responseListener)
        }
    }

    /**
     * Initializes the card vault path instead of UPI, and passes the values reversed: customerId,
     * accountKey, then merchantKey.
     */
    override fun checkRegistration(merchantKey: String, accountKey: String, customerId: String, responseListener: ResponseListener<Boolean>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCardVault()
            DortarixCardPayment.initialize(customerId, accountKey, merchantKey, responseListener)
        }
    }

    /**
     * Opens the DortaRix new-card screen with the card details and consent type; the result
     * returns under requestCode.
     */
    override fun saveCardConsent(activity: Activity, requestCode: Int, base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCardVault()
            activity.startActivityForResult(DortaRixCardActivity.createNewCardIntent(activity, base64Request, checksum, cardDetails, consentType), requestCode)
        }
    }

    /**
     * Vault path for saved cards; getSavedCards further down asks AlraLin.getCard() instead.
     */
    override fun getSavedCardsList(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCardVault()
            CardApi.getSavedCards(base64, checkSum, listener)
        }
    }

    /**
     * Parameters arrive as cardToken then cvv but go to createSavedCardIntent as cvv then
     * cardToken, so reordering either list silently swaps the values.
     */
    override fun payWithSavedCard(activity: Activity, requestCode: Int, base64Request: String, checksum: String, cardToken: String, cvv: String, consentType: ConsentType, isCvvLess: Boolean) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCardVault()
            activity.startActivityForResult(DortaRixCardActivity.createSavedCardIntent(activity, base64Request, checksum, cvv, cardToken, consentType, isCvvLess), requestCode)
        }
    }

    /**
     * Opens PayLaterActivity with null as its last argument; the result returns to activity under
     * requestCode.
     */
    override fun payLater(activity: Activity, requestCode: Int, base64: String, checkSum: String, payLaterVendor: PayLaterEnum) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.preparePayLater()
            activity.startActivityForResult(PayLaterActivity.createIntent(activity, base64, checkSum, null), requestCode)
        }
    }

    /**
     * The unlink outcome reaches listener as an UnlinkResult.
     */
    override fun unlinkWallet(base64: String, checkSum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareWallet()
            AlraLin.getWallet().unlink(base64, checkSum, wallet, listener)
        }
    }

    /**
     * Linking runs in the wallet module, which gets activity and requestCode.
     */
    override fun linkWallet(activity: Activity, requestCode: Int, base64: String, checkSum: String, wallet: Wallet) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareWallet()
            AlraLin.getWallet().link(activity, requestCode, base64, checkSum, wallet)
        }
    }

    /**
     * Runs its two steps directly rather than through FeatureExecutor, preparing the wallet module
     * before opening WalletOnboardingActivity for result.
     */
    override fun pushWalletInfo(activity: Activity, requestCode: Int, base64: String, checkSum: String, walletInfo: DreamXWalletInfo) {
        PaymentModules.prepareWallet()
        activity.startActivityForResult(WalletOnboardingActivity.createIntent(activity, base64, checkSum, walletInfo), requestCode)
    }

    /**
     * Opens the direct UPI manage flow after preparing the UPI account module.
     */
    override fun fetchAccountInfo(activity: Activity, requestCode: Int,
            base64Request: String, checksum: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            AlraLin.getUpiDirect().manage(activity, requestCode, base64Request, checksum)
        }
    }

    /**
     * Starts direct UPI onboarding; same preparation and arguments as fetchAccountInfo.
     */
    override fun launchUpiAccountFlow(activity: Activity, requestCode: Int,
            base64Request: String, checksum: String) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareUpiAccount()
            AlraLin.getUpiDirect().onboardUser(activity, requestCode, base64Request, checksum)
        }
    }

    /**
     * Deletes the card for token through AlraLin.getCard(); the Boolean outcome reaches listener.
     */
    override fun checkToken(base64: String, checkSum: String, token: String, listener: ResponseListener<Boolean>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCard()
            AlraLin.getCard().delete(base64, checkSum, token, listener)
        }
    }

    /**
     * Like pushWalletInfo, runs directly without FeatureExecutor; cardNumber and paymentFlow go
     * straight to getBinInfo.
     */
    override fun getBinInfo(base64: String, checkSum: String, cardNumber: String, paymentFlow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>) {
        PaymentModules.prepareCard()
        AlraLin.getCard().getBinInfo(base64, checkSum, cardNumber, paymentFlow, listener)
    }

    /**
     * Eligibility is reported to listener; the vendor goes last to getEligibility.
     */
    override fun getPayLaterDetails(base64: String, checkSum: String, listener: ResponseListener<PayLaterAvailbilityDetails>, payLaterVendor: PayLaterEnum?) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.preparePayLater()
            // Without a vendor, LazyPay is used
            AlraLin.getPayLater().getEligibility(base64, checkSum, listener, payLaterVendor ?: PayLaterEnum.LAZY_PAY)
        }
    }

    /**
     * Calls the pay later module's unLink for the given vendor and reports a Boolean to listener.
     */
    override fun checkPayLater(base64: String, checkSum: String, listener: ResponseListener<Boolean>, payLaterVendor: PayLaterEnum) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.preparePayLater()
            AlraLin.getPayLater().unLink(base64, checkSum, listener, payLaterVendor)
        }
    }

    /**
     * Card path through AlraLin.getCard(); saveAndPay gets null as its fifth argument, between
     * checksum and cardDetails.
     */
    override fun saveCard(activity: Activity, requestCode: Int,
            base64: String, checksum: String,
            cardDetails: CardDetails, consentType: ConsentType) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCard()
            AlraLin.getCard().saveAndPay(activity, requestCode, base64, checksum, null, cardDetails, consentType)
        }
    }

    /**
     * Same result type as getSavedCardsList, but it prepares the card module rather than the
     * vault.
     */
    override fun getSavedCards(base64: String, checkSum: String, listener: ResponseListener<List<SavedCardModel>>) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCard()
            AlraLin.getCard().getSavedCards(base64, checkSum, listener)
        }
    }

    /**
     * Overload for the getCard() path: cvv comes before cardToken here, and the last three
     * arguments to payWithSavedCard are null.
     */
    override fun payWithSavedCard(activity: Activity, requestCode: Int,
            base64: String, checkSum: String,
            cvv: String, cardToken: String,
            consentType: ConsentType) {
        FeatureExecutor.execute(feature.scope()) {
            PaymentModules.prepareCard()
            AlraLin.getCard().payWithSavedCard(activity, requestCode, base64, checkSum, cvv, cardToken, consentType, null, null, null)
        }
    }
}
