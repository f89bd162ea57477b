/*
 * Routes a toggle's checked-state changes to NetBankingWebViewActivity.onCheckedChange for the
 * activity it was built with.
 */
package o;

import android.widget.CompoundButton;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final NetBankingWebViewActivity activity;

    public NetBankingCheckedListener(NetBankingWebViewActivity netBankingWebViewActivity) {
        this.activity = netBankingWebViewActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the new state is passed on; the button itself is dropped.
        NetBankingWebViewActivity.onCheckedChange(this.activity, z);
    }
}
