/*
 * Holds a callback and passes a non-null UpiApp to it on each select.
 */
package o;

import com.alralin.commons.upi.UpiApp;

public final class UpiAppAction {
    private final ParamCallback<UpiApp, NoValue> listener;

    public UpiAppAction(ParamCallback<? super UpiApp, NoValue> clickListener) {
        Checks.checkParameter(clickListener, "clickListener");
        // The cast is sound because the callback only takes UpiApp values in.
        this.listener = (ParamCallback<UpiApp, NoValue>) clickListener;
    }

    public final void select(UpiApp upiApp) {
        Checks.checkParameter(upiApp, "appInfo");
        this.listener.invoke(upiApp);
    }
}
