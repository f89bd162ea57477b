package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

import kotlin.Pair;

/**
 * The binding base of a table row showing two title/value pairs (o.PairRowBindingImpl): the four
 * text views and the two pairs (BR.item1, BR.item2).
 */
public abstract class PairRowBinding extends ViewDataBinding {
    public final CustomTextView firstTitleView;
    public final CustomTextView secondTitleView;
    public final CustomTextView firstValueView;
    public final CustomTextView secondValueView;
    @Bindable
    protected Pair<String, String> firstPair;
    @Bindable
    protected Pair<String, String> secondPair;

    protected PairRowBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView firstTitleView, CustomTextView secondTitleView, CustomTextView firstValueView, CustomTextView secondValueView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTitleView = firstTitleView;
        this.secondTitleView = secondTitleView;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
    }
}
