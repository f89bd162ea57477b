package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data binding of the hint layout the contest card includes three times (left, right, centre).
 */
public abstract class HintLayoutBinding extends ViewDataBinding {
    protected HintLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
