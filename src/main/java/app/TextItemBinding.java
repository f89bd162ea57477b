/*
 * Abstract data-binding base that holds a bindable text field and passes its constructor arguments
 * to ViewDataBinding.
 */
package app;

import android.view.View;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected String text;

    protected TextItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
