package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

/**
 * The suggested-people component's page: the recommended users' cards (layout
 * adapter_recommended_profile, variable 53), whether they are loading, and whether finding
 * contacts is offered.
 */
public class RecommendedProfilesState {
    private final ObservableArrayList<RecommendedProfile> profiles = new ObservableArrayList<>();
    private final ItemBinding<RecommendedProfile> itemBinding = ItemBinding.of(53, com.app.dream11.R.layout.adapter_recommended_profile);
    private final ObservableBoolean flag = new ObservableBoolean(false);
    private final ObservableBoolean findContactVisibility = new ObservableBoolean(false);
    private final ObservableBoolean canRetry = new ObservableBoolean(false);

    public ObservableArrayList<RecommendedProfile> getProfiles() {
        return profiles;
    }

    public ItemBinding<RecommendedProfile> getItemBinding() {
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
        return findContactVisibility;
    }
}
