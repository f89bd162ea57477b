package core;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/**
 * Written base of the connection-status button binding (core.ConnectionStatusBinding): the status
 * text its constructor passes, and the bound {@code data}.
 */
public abstract class ConnectionStatusBindingBase extends ViewDataBinding {
    public final D11TextView statusText;

    @Bindable
    protected ConnectionStatusViewModel data;

    protected ConnectionStatusBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          D11TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setData(ConnectionStatusViewModel data);
}
