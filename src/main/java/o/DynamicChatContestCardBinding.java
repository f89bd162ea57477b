/*
 * Declares the typed view holder for a contest card layout used with Android data binding. A
 * concrete subclass builds it from the root view and every child view, and each child is kept in a
 * public final field so callers reach views without lookups. The card's model sits in one
 * protected viewModel field. Three of the fields are nested HintLayoutBinding objects rather than
 * plain views. Wiring the model to the views is left to the subclass through the abstract bind.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

public abstract class DynamicChatContestCardBinding extends ViewDataBinding {
    @Bindable
    protected DynamicChatContestCardVM viewModel;

    public final ImageView actionIcon;
    public final D11TextView closeText;
    public final D11TextView countText;
    public final ConstraintLayout contentLayout;
    public final D11TextView descriptionText;
    public final D11TextView detailText;
    public final ConstraintLayout footerLayout;
    public final D11TextView footerText;
    /**
     * These three hint fields hold whole nested bindings, each with its own views. Each one takes
     * a separate HintLayoutBinding constructor argument.
     */
    public final HintLayoutBinding hintCenter;

    public final HintLayoutBinding hintLeft;
    public final HintLayoutBinding hintRight;
    public final ImageView leftIcon;
    public final ConstraintLayout leftPanel;
    public final D11TextView labelOne;
    public final D11TextView labelTwo;

    public final D11TextView nameText;
    public final ConstraintLayout infoPanel;
    public final D11TextView priceText;
    public final D11TextView rankText;
    public final D11TextView infoText;
    public final ImageView rightIcon;
    public final ConstraintLayout rightPanel;
    public final D11TextView scoreText;

    public final D11TextView sizeText;
    public final D11TextView statusText;
    public final D11TextView subtitleText;
    public final CountDownTimerTextView timerText;
    public final ImageView badgeImage;
    public final D11TextView titleText;
    public final D11TextView valueOneText;
    public final D11TextView valueThreeText;
    public final D11TextView valueTwoText;

    /**
     * Arguments are positional and must come in exactly this order. The text-view parameters do
     * not follow the field order: d11TextView8 and d11TextView9 feed footerText and detailText,
     * while d11TextView10 to d11TextView17 fill nameText through closeText. Swapping two
     * same-typed arguments still compiles but wires the wrong view.
     */
    protected DynamicChatContestCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                                            D11TextView d11TextView, D11TextView d11TextView2,
                                            ImageView imageView, ImageView imageView2, ImageView imageView3,
                                            ImageView imageView4, HintLayoutBinding hintLayoutBinding,
                                            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
                                            ConstraintLayout constraintLayout4, HintLayoutBinding hintLayoutBinding2,
                                            HintLayoutBinding hintLayoutBinding3, D11TextView d11TextView3,
                                            D11TextView d11TextView4, CountDownTimerTextView countDownTimerTextView,
                                            D11TextView d11TextView5, D11TextView d11TextView6, D11TextView d11TextView7,
                                            D11TextView d11TextView8, D11TextView d11TextView9, D11TextView d11TextView10,
                                            D11TextView d11TextView11, D11TextView d11TextView12, D11TextView d11TextView13,
                                            D11TextView d11TextView14, D11TextView d11TextView15, D11TextView d11TextView16,
                                            D11TextView d11TextView17, D11TextView d11TextView18, D11TextView d11TextView19,
                                            ConstraintLayout constraintLayout5) {
        // Passes the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any field is set.
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.titleText = d11TextView;
        this.subtitleText = d11TextView2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.actionIcon = imageView3;
        this.badgeImage = imageView4;
        this.hintLeft = hintLayoutBinding;
        this.leftPanel = constraintLayout2;
        this.rightPanel = constraintLayout3;
        this.infoPanel = constraintLayout4;
        this.hintRight = hintLayoutBinding2;
        this.hintCenter = hintLayoutBinding3;
        this.labelOne = d11TextView3;
        this.labelTwo = d11TextView4;
        this.timerText = countDownTimerTextView;
        this.valueOneText = d11TextView5;
        this.valueTwoText = d11TextView6;
        this.valueThreeText = d11TextView7;
        this.nameText = d11TextView10;
        this.priceText = d11TextView11;
        this.sizeText = d11TextView12;
        this.scoreText = d11TextView13;
        this.rankText = d11TextView14;
        this.countText = d11TextView15;
        this.statusText = d11TextView16;
        this.closeText = d11TextView17;
        // Assigned out of parameter order: the eighth and ninth text views feed the footer and
        // detail fields.
        this.footerText = d11TextView8;
        this.detailText = d11TextView9;
        this.infoText = d11TextView18;
        this.descriptionText = d11TextView19;
        this.footerLayout = constraintLayout5;
    }

    /**
     * The concrete subclass decides how the given view model is stored and shown.
     */
    public abstract void bind(DynamicChatContestCardVM viewModel);
}
