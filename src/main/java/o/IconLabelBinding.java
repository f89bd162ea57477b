/*
 * Holds a LinearLayout root with an ImageView and a TextView supplied by the caller.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView icon;
    public final TextView title;

    public IconLabelBinding(LinearLayout rootLayout, ImageView imageView, TextView textView) {
        this.rootLayout = rootLayout;
        this.icon = imageView;
        this.title = textView;
    }

    /**
     * getRoot and getRootLayout both return this same LinearLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
