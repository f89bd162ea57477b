package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.PageVM;
import com.app.dream11.chat.viewmodels.RequestCenterItemVM;
import o.ItemBinding;
import shared.ItemAdapter;

/**
 * The binding of component_chat_request_carousal: its root list shows the request page's (variable
 * 53) pending requests as cards (adapter_pending_request_carousal_item, variable 41), side by side,
 * and follows the page when it takes a new list.
 */
public class ComponentChatRequestCarousalBinding extends StaticLayoutBinding {
    private final ItemAdapter<RequestCenterItemVM> adapter = new ItemAdapter<>();
    private PageVM page;

    private final Observable.OnPropertyChangedCallback pageChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            adapter.setItems(((PageVM) sender).getItems());
        }
    };

    public ComponentChatRequestCarousalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        adapter.setItemBinding(ItemBinding.of(41, com.app.dream11.R.layout.adapter_pending_request_carousal_item));
        RecyclerView list = (RecyclerView) root;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 53 || !(variable instanceof PageVM)) {
            return false;
        }
        if (page != null) page.removeOnPropertyChangedCallback(pageChanged);
        page = (PageVM) variable;
        page.addOnPropertyChangedCallback(pageChanged);
        adapter.setItems(page.getItems());
        return true;
    }
}
