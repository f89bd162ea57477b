/*
 * Forwards each click on a view to the static handleClick method of the NetBankingWebViewActivity
 * captured when the listener was built.
 */
package shared;

import android.view.View;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingWebViewClickListener implements android.view.View.OnClickListener {
    public final NetBankingWebViewActivity activity;

    public NetBankingWebViewClickListener(NetBankingWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NetBankingWebViewActivity.handleClick(activity);
    }
}
