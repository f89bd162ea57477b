package shared

import androidx.fragment.app.Fragment
import com.alralin.ui.paylater.PayLaterCredentialInputFragment
import com.alralin.ui.paylater.PayLaterVerifyInputFragment
import support.PayLaterArgs

/** Builds the pay-later screens with their arguments. */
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
}
