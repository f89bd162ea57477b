package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;

/** The binding of layout_group_leaderboard (no variables bound here): the leaderboard band's list. */
public class LayoutGroupLeaderboardBinding extends StaticLayoutBinding {
    public final RecyclerView leaderboardList;

    public LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        leaderboardList = root.findViewById(R.id.leaderboard_list);
    }
}
