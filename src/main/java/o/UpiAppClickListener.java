/*
 * On click, passes the action and app captured at construction to UpiAppList.Item.handleClick.
 */
package o;

import android.view.View;

import com.alralin.commons.upi.UpiApp;

public final class UpiAppClickListener implements View.OnClickListener {
    public final UpiAppAction action;
    public final UpiApp app;

    public UpiAppClickListener(UpiAppAction upiAppAction, UpiApp upiApp) {
        this.action = upiAppAction;
        this.app = upiApp;
    }

    @Override
    public final void onClick(View view) {
        UpiAppList.Item.handleClick(this.action, this.app);
    }
}
