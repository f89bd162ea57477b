package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/** The base of the tab row's binding with a highlight (o.TabItemBinding): its views and its item. */
public abstract class BaseTabItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final D11TextView title;
    @Bindable
    protected TabItem item;

    protected BaseTabItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, D11TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }
}
