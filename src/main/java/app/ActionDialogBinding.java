package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of {@link ActionDialog}'s layout: its caption, subtitle and message, the optional icon, the
 * positive and negative buttons and the cross button.
 */
public abstract class ActionDialogBinding extends ViewDataBinding {
    public final TextView captionText;
    public final View crossButton;
    public final TextView subtitle;
    public final TextView message;
    public final TextView positiveButton;
    public final TextView negativeButton;
    public final AppCompatImageView icon;

    protected ActionDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText,
            View crossButton, TextView subtitle, TextView message, TextView positiveButton, TextView negativeButton,
            AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.crossButton = crossButton;
        this.subtitle = subtitle;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.icon = icon;
    }
}
