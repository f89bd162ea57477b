/*
 * React Native view manager delegate that forwards property updates to BaseViewManagerDelegate.
 */
package o;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class ViewManagerDelegateImpl<T extends View, U extends BaseViewManagerInterface<T> & GeneratedViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
    public ViewManagerDelegateImpl(U viewManager) {
        super(viewManager);
    }

    @Override
    public void setProperty(T view, String propName, Object value) {
        // Only the base class's property handling applies. No extra properties are matched here.
        super.setProperty(view, propName, value);
    }
}
