package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_group_leaderboard_empty_state (no variables bound here). */
public class LayoutGroupLeaderboardEmptyStateBinding extends StaticLayoutBinding {
    public LayoutGroupLeaderboardEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
