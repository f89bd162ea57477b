package shared

import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.alralin.ui.onboarding.CreateWalletSuccessFragment
import com.alralin.ui.onboarding.CreatingWalletFragment
import com.alralin.ui.onboarding.WalletOnboardingFragment
import common.WalletScreen
import core.WalletFlow
import com.alralin.ui.paylater.PayLaterCredentialInputFragment
import com.alralin.ui.paylater.PayLaterVerifyInputFragment
import support.PayLaterArgs

/** Builds the pay-later and wallet onboarding screens with their arguments. */
internal object Screens {
    fun createStartFragment(base64Request: String, checksum: String, payLaterName: String,
                            offerTags: List<String>?): Fragment =
        PayLaterCredentialInputFragment().apply {
            applyArguments(PayLaterRoute.CredentialInput(base64Request, checksum, payLaterName,
                ArrayList(offerTags.orEmpty())))
        }

    fun createOtpFragment(base64Request: String, checksum: String, payLaterName: String, phone: String,
                          transactionRefNo: String, dueDate: String): Fragment =
        PayLaterVerifyInputFragment().apply {
            bindArguments(PayLaterArgs.VerifyInput(base64Request, checksum, payLaterName, transactionRefNo, phone, dueDate))
        }

    fun createOnboardingFragment(base64Request: String, checksum: String, dreamXWalletInfo: DreamXWalletInfo): Fragment =
        WalletOnboardingFragment().apply { applyArguments(WalletScreen.Onboarding(base64Request, checksum, dreamXWalletInfo)) }

    fun createDetailsFragment(base64Request: String, checksum: String, details: WalletDetails, withJit: Boolean): Fragment =
        CreatingWalletFragment().apply { applyArguments(WalletFlow.WalletArguments(base64Request, checksum, details, withJit)) }

    fun createResultFragment(base64Request: String, result: PaymentResult?, details: WalletDetails,
                             dreamXWalletInfo: DreamXWalletInfo): Fragment =
        CreateWalletSuccessFragment().apply {
            setup(OnboardingArguments.CreateWalletSuccess(base64Request, result, details, dreamXWalletInfo))
        }

    fun createLoadingSheet(title: String?, cancelable: Boolean): LoadingBottomSheet =
        LoadingBottomSheet().apply {
            bindArguments(SheetArguments.LoadingArgs(title, null))
            isCancelable = cancelable
        }
}
