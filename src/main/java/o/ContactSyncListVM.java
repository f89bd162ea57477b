package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

/**
 * The contact-sync list's view model as its binding ({@code ActionBar$Tab}) reads it: the list's
 * items and their binder, whether the sync band, the content and the title show, and the listener
 * told of title and sync-band clicks.
 */
public class ContactSyncListVM {
    /** Told when the list's title or its sync band is clicked. */
    public interface Listener {
        void onTitleClick();

        void onSyncBandClick();
    }

    private final ObservableBoolean syncBandVisible = new ObservableBoolean(false);
    private final ObservableField<Boolean> contentVisible = new ObservableField<>(Boolean.FALSE);
    private final ObservableField<Boolean> titleVisible = new ObservableField<>(Boolean.FALSE);
    private final ObservableList<Object> items = new ObservableArrayList<>();
    protected ItemBinding<Object> itemBinder;
    protected Listener listener;

    public ObservableBoolean isSyncBandVisible() {
        return syncBandVisible;
    }

    public ObservableField<Boolean> isContentVisible() {
        return contentVisible;
    }

    public ObservableField<Boolean> isTitleVisible() {
        return titleVisible;
    }

    public ObservableList<?> getItems() {
        return items;
    }

    public ItemBinding<?> getItemBinder() {
        return itemBinder;
    }

    public Listener getListener() {
        return listener;
    }
}
