/*
 * Data-binding base that exposes one bindable string, text, for subclasses.
 */
package o;

import android.view.View;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected String text;

    protected TextBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
