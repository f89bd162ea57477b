package shared

import androidx.fragment.app.Fragment
import com.alralin.ui.card.AddCardFragment
import com.alralin.ui.card.CvvFragment
import common.NavigationArgs

/**
 * The card screen's fragments: the add-card form (flow 2 saves the card and pays, flow 1 only
 * saves it) and the CVV form for a saved card.
 */
object CardFragmentFactory {
    private const val FLOW_ADD_CARD = 1
    private const val FLOW_ADD_CARD_AND_PAY = 2

    /** The payment's result comes back to the card activity under this code. */
    private const val PAYMENT_REQUEST_CODE = 321

    fun createRequestFragment(base64Request: String, checksum: String): Fragment =
        AddCardFragment().apply {
            onArgumentsSet(ScreenArgs.CArgs(FLOW_ADD_CARD_AND_PAY, base64Request, checksum, PAYMENT_REQUEST_CODE))
        }

    fun createSaveCardFragment(base64Request: String, checksum: String, requestCode: Int): Fragment =
        AddCardFragment().apply {
            onArgumentsSet(ScreenArgs.CArgs(FLOW_ADD_CARD, base64Request, checksum, requestCode))
        }

    fun createAcsFragment(base64Request: String, checksum: String, requestCode: Int, cardToken: String): Fragment =
        CvvFragment().apply {
            onArgumentsReceived(NavigationArgs.Cvv(base64Request, requestCode, cardToken, checksum))
        }
}
