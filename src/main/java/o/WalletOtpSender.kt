/*
 * A wallet operation that sends from an Activity and reports WalletDetails through the listener.
 */
package o

import android.app.Activity

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletDetails

public interface WalletOtpSender : WalletOperation {
    fun send(activity: Activity, listener: ResponseListener<WalletDetails>)
}
