package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Written for o.TabUnselectedBinding and o.TabSelectedBinding (list n): the state of one tab that
 * the tab's layout binds: its title, whether it is selected and whether it is enabled, and the
 * item told when the tab is tapped. The binding observes it (updateRegistration).
 */
public class TabItemViewModel extends BaseObservable {
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<Boolean> isSelected = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> isEnabled = new ObservableField<>(Boolean.TRUE);
    private final Item item;

    public TabItemViewModel(Item item) {
        this.item = item;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Boolean> getIsSelected() {
        return isSelected;
    }

    public ObservableField<Boolean> getIsEnabled() {
        return isEnabled;
    }

    public Item getItem() {
        return item;
    }

    /** The tab's item; told when its tab is selected. */
    public interface Item {
        void onSelected();
    }
}
