/*
 * Sends clicks to NetBankingWebViewActivity.onSecondaryClick, the counterpart of
 * NetBankingClickListener's primary handler, for the activity given at construction.
 */
package o;

import android.view.View;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingSecondClickListener implements View.OnClickListener {
    public final NetBankingWebViewActivity activity;

    public NetBankingSecondClickListener(NetBankingWebViewActivity netBankingWebViewActivity) {
        this.activity = netBankingWebViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not used.
        NetBankingWebViewActivity.onSecondaryClick(this.activity);
    }
}
