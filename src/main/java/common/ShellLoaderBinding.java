package common;

import android.view.View;

import o.HintLayoutBinding;

/** The binding of the contest card's shell loader (an included placeholder shown while the card's data loads). */
public abstract class ShellLoaderBinding extends HintLayoutBinding {
    protected ShellLoaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** loading: true shows the loader, false or none hides it. */
    public abstract void setLoading(Boolean loading);
}
