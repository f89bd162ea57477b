package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.RecommendedProfile;
import o.RecommendedProfilesState;
import shared.ItemAdapter;

/**
 * The binding of component_chat_list_recommended_friends: its root list shows the page's (variable
 * 11) recommended users as cards, side by side.
 */
public class ComponentChatListRecommendedFriendsBinding extends StaticLayoutBinding {
    public ComponentChatListRecommendedFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 11 || !(variable instanceof RecommendedProfilesState)) {
            return false;
        }
        RecommendedProfilesState state = (RecommendedProfilesState) variable;
        RecyclerView list = (RecyclerView) getRoot();
        ItemAdapter<RecommendedProfile> adapter = new ItemAdapter<>();
        adapter.setItemBinding(state.getItemBinding());
        adapter.setItems(state.getProfiles());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return true;
    }
}
