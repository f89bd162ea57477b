package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_group_leaderboard_single_row (no variables bound here). */
public class LayoutGroupLeaderboardSingleRowBinding extends StaticLayoutBinding {
    public LayoutGroupLeaderboardSingleRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
