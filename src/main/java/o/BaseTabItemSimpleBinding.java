package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

/** The base of the plain tab row's binding (o.TabItemSimpleBinding): its views and its item. */
public abstract class BaseTabItemSimpleBinding extends ViewDataBinding {
    public final ImageView icon;
    public final CustomTextView title;
    public final LinearLayout container;
    @Bindable
    protected PopupItem item;

    protected BaseTabItemSimpleBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, CustomTextView title, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.container = container;
    }
}
