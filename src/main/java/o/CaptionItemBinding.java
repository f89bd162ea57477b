/*
 * Data-binding base for a caption item that holds final references to seven child views: an image,
 * an arrow and five text views. The constructor hands the binding object, root view and local
 * field count to ViewDataBinding, then stores each view.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garmeza.design.textview.D11TextView;

public abstract class CaptionItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView image;
    public final AppCompatImageView arrow;
    public final D11TextView title;
    public final D11TextView subtitle;
    public final D11TextView value;
    public final D11TextView label;
    public final D11TextView captionText;


    /**
     * Arguments follow parameter order, which puts title before arrow.
     */
    protected CaptionItemBinding(Object object, View view, int localFieldCount,
                                 ImageView image, D11TextView title,
                                 AppCompatImageView arrow, D11TextView subtitle,
                                 D11TextView value, D11TextView label, D11TextView captionText) {
        super(object, view, localFieldCount);
        this.image = image;
        this.title = title;
        this.arrow = arrow;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.captionText = captionText;
    }
}
