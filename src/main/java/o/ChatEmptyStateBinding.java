/*
 * Holds the views of a chat empty-state layout for data binding: three constraint layouts, a pager
 * animation view, and a bindable ChatEmptyStateVM that subclasses read when they bind.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

public abstract class ChatEmptyStateBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final Dream11PagerAnimationView pagerAnimation;
    @Bindable
    protected ChatEmptyStateVM viewModel;

    /**
     * Arguments arrive as container, pager animation, content, footer. That is not the order the
     * fields are declared in, so a subclass must pass them in this order.
     */
    protected ChatEmptyStateBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Dream11PagerAnimationView dream11PagerAnimationView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        super(obj, view, i);
        this.containerLayout = constraintLayout;
        this.pagerAnimation = dream11PagerAnimationView;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
    }
}
