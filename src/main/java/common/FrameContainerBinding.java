/*
 * Abstract data binding base that exposes a layout's FrameLayout as the public container field for
 * generated subclasses.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;

    protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
