package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_group_leaderboard (no variables bound here). */
public class LayoutGroupLeaderboardBinding extends StaticLayoutBinding {
    public LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
