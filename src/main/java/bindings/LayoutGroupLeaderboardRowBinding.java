package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_group_leaderboard_row (no variables bound here). The tree's own binding of this layout,
 * o.GroupLeaderboardItemBinding, waits in src/pending/java with its view model UserGlRankVm.
 */
public class LayoutGroupLeaderboardRowBinding extends StaticLayoutBinding {
    public LayoutGroupLeaderboardRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
