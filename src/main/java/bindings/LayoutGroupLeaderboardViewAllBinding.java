package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_group_leaderboard_view_all (no variables bound here). The tree's own binding of this layout,
 * o.GroupLeaderboardViewAllBinding, waits in src/pending/java with its view model UserGlRankVm.
 */
public class LayoutGroupLeaderboardViewAllBinding extends StaticLayoutBinding {
    public LayoutGroupLeaderboardViewAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
