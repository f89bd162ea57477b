package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_shimmer_payment_contest_timer (no variables bound here). */
public class LayoutShimmerPaymentContestTimerBinding extends StaticLayoutBinding {
    public LayoutShimmerPaymentContestTimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
