/*
 * Abstract data-binding base for the bottom sheet that lists all reactions, holding the view model
 * variable and the image, coordinator layout, tab layout, title text and separator views that a
 * subclass passes in.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.reaction.ReactionViewAllBottomSheetVM;
import com.app.dream11.chat.ui.CustomTabLayout;
import com.garmeza.design.textview.D11TextView;

public abstract class ReactionViewAllBottomSheetBinding
        extends androidx.databinding.ViewDataBinding {

    /**
     * Marked bindable so a subclass can observe and report changes to the view model.
     */
    @androidx.databinding.Bindable
    protected ReactionViewAllBottomSheetVM viewModel;
    public final ImageView imageView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final CustomTabLayout tabLayout;
    public final D11TextView titleText;
    public final View separator;

    /**
     * i is handed to ViewDataBinding as the number of observed fields.
     */
    protected ReactionViewAllBottomSheetBinding(Object obj, View view, int i, ImageView imageView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, CustomTabLayout customTabLayout, D11TextView textView, View view2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = customTabLayout;
        this.titleText = textView;
        this.separator = view2;
    }// ReactionViewAllBottomSheetBinding
}// end of class
