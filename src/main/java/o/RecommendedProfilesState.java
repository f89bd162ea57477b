package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

/**
 * The suggested-people component's page, as its binding (ActionBar$Tab) reads a contact-sync list:
 * the recommended users' cards (layout adapter_recommended_profile, variable 53) are the list's
 * items, finding contacts is offered on the sync band, and the listener hears the band's clicks;
 * the component shows, and its title (whose tap opens all the users) while more users are
 * recommended than one page holds. Also whether the users are loading.
 */
public class RecommendedProfilesState extends ContactSyncListVM {
    private final ObservableArrayList<RecommendedProfile> profiles = new ObservableArrayList<>();
    private final ItemBinding<RecommendedProfile> itemBinding = ItemBinding.of(53, com.app.dream11.R.layout.adapter_recommended_profile);
    private final ObservableBoolean flag = new ObservableBoolean(false);
    private final ObservableBoolean canRetry = new ObservableBoolean(false);

    public RecommendedProfilesState(Listener listener) {
        this.listener = listener;
        isContentVisible().set(true);
    }

    public ObservableArrayList<RecommendedProfile> getProfiles() {
        return profiles;
    }

    public ItemBinding<RecommendedProfile> getItemBinding() {
        return itemBinding;
    }

    @Override
    public ObservableArrayList<RecommendedProfile> getItems() {
        return profiles;
    }

    @Override
    public ItemBinding<RecommendedProfile> getItemBinder() {
        return itemBinding;
    }

    /** Whether the profiles are loading. */
    public ObservableBoolean getFlag() {
        return flag;
    }

    /** Whether more users are recommended than one page holds. */
    public ObservableBoolean getCanRetry() {
        return canRetry;
    }

    public ObservableBoolean getFindContactVisibility() {
        return isSyncBandVisible();
    }
}
