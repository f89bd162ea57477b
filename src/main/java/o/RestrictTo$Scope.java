package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

/**
 * Written (not in the first commit): the base the chat list's empty state binding o.Size extends
 * (adapter_chat_list_empty_state), under the name it extends: the intro pager, the root and the two
 * buttons its constructor passes, in that order, under the names it reads (the pager is the one it
 * hands the pager model; the group button's and the direct message button's click listeners), and
 * its view model variable.
 */
public abstract class RestrictTo$Scope extends ViewDataBinding {
    @Bindable
    protected ChatEmptyStateVM valueOf;
    public final Dream11PagerAnimationView Instrument;
    public final ConstraintLayout invoke;
    public final View $values;
    public final View CampaignStorageManager$storage$2;

    protected RestrictTo$Scope(Object bindingComponent, View root, int localFieldCount,
                               Dream11PagerAnimationView pagerAnimation, ConstraintLayout container,
                               View createGroupButton, View startDmButton) {
        super(bindingComponent, root, localFieldCount);
        this.Instrument = pagerAnimation;
        this.invoke = container;
        this.$values = createGroupButton;
        this.CampaignStorageManager$storage$2 = startDmButton;
    }
}
