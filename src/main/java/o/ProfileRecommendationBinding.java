/*
 * Data binding that pushes a RecommendedProfile's values into a card's image, avatar, three text
 * views, tracker layout and follow component. setViewModel and changes to the observed image URL
 * field only set dirty bits under the object lock and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. A click on the card
 * reaches onClick through the single callback, which forwards to the view model's listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.performance.D11ConstraintLayoutTracker;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import app.CommonBindingAdapters;
import app.FollowBindingAdapters;
import app.FollowUnFollowData;
import app.RecommendedProfileItemBinding;

/**
 * Binds a RecommendedProfile to a recommendation card. Bits of mDirtyFlags: 0x1 means the image URL
 * field changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation. Bits
 * 0x8 to 0x40 only record which branches one pass took.
 */
public class ProfileRecommendationBinding extends RecommendedProfileItemBinding implements BindingClickListener.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final D11ConstraintLayoutTracker trackerLayout;
    private final FollowUnFollowComponent followComponent;

    public ProfileRecommendationBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings collects the eight views of the layout into an array whose indices the
        // private constructor relies on.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, ProfileRecommendationBinding.sIncludes, ProfileRecommendationBinding.sViewsWithIds));
    }

    private ProfileRecommendationBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the count of observed fields, matching the single registration slot 0 used for
        // the image URL field in executeBindings.
        super(dataBindingComponent, view, 1, (ImageView) array[4], (CircularImageView) array[2], (D11TextView) array[5], (D11TextView) array[6], (D11TextView) array[3]);
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.cardView = (CardView) array[0];
        this.cardView.setTag(null);
        this.trackerLayout = (D11ConstraintLayoutTracker) array[1];
        this.trackerLayout.setTag(null);
        this.followComponent = (FollowUnFollowComponent) array[7];
        this.followComponent.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.setRootTag(view);
        // Callback id 1 is the only one created; onClick ignores the id it receives.
        this.mCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4 alone passes every mask tested in executeBindings
            // (0x7, 0x6 and 0x4), so earlier bits add nothing.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 53 is the variable id of the view model; any other id is reported as unhandled by
        // returning false.
        if (53 == n) {
            this.setViewModel((RecommendedProfile)o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final RecommendedProfile viewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.item = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Local field 0 is the image URL field registered in executeBindings; any other local
            // field id is ignored.
            case 0: {
                return this.setFlagForField(n2);
            }
        }
    }

    private boolean setFlagForField(final int n) {
        // Only property id 0 counts as a change of the observed field; other ids return false and
        // set no bit.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets new bits and triggers a later pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendedProfile viewModel = this.item;
        boolean booleanValue = false;
        String imageUrl = null;
        String subtitle = null;
        String description = null;
        String badge = null;
        UserType userType = null;
        FollowUnFollowData followInfo = null;
        ObservableField<String> imageField = null;
        String contentDescription = null;
        String rank = null;
        String footer = null;
        String title = null;
        String name = null;
        String bio = null;
        boolean isNotPage = false;
        // Tracking flag, date text, players and match type are read for any of the three bits
        // because the image load below also uses them.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            if (viewModel != null) {
                booleanValue = viewModel.isTrackingEnabled();
                subtitle = viewModel.getDateText();
                description = viewModel.getPlayers();
                badge = viewModel.getMatchType();
                imageField = viewModel.getImageUrl();
            }
            // Re-registers slot 0 on every pass so later changes of the current view model's image
            // field reach onFieldChange.
            this.updateRegistration(0, imageField);
            if (imageField != null) {
                imageUrl = imageField.get();
            }
            // An image-only change (just 0x1) skips these reads and the view updates under the
            // same mask, leaving text, badge and follow state as they were.
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (viewModel != null) {
                    followInfo = viewModel.getFollowInfo();
                    contentDescription = viewModel.getInfo();
                    rank = viewModel.getAvatarImageUrl();
                    footer = viewModel.getReason();
                    title = viewModel.getItemCount();
                    userType = viewModel.getUserType();
                    name = viewModel.getName();
                    bio = viewModel.getFirstText();
                }
                // With no view model userType stays null, so isNotPage is true.
                isNotPage = (userType != UserType.PAGE);
                if ((mDirtyFlags & 0x6L) != 0x0L) {
                    if (isNotPage) {
                        mDirtyFlags |= 0x40L;
                    }
                    else {
                        mDirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // The footer is only shown for users that are neither pages nor celebrities.
        boolean showFooter = false;
        // For example, a PAGE user sets 0x20 and keeps showFooter false, giving visibility 4
        // (View.INVISIBLE, space kept); a CELEBRITY user sets 0x40 but still gets false; a null or
        // other user type gives true and visibility 0 (View.VISIBLE).
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            showFooter = (userType != UserType.CELEBRITY);
        }
        int visibility;
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            if (!isNotPage) {
                showFooter = false;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                mDirtyFlags |= (showFooter ? 0x10L : 0x8L);
            }
            if (showFooter) {
                visibility = 0;
            }
            else {
                visibility = 4;
            }
        }
        else {
            // This value is only reached when the view-updating block under mask 0x6 is skipped,
            // so it is never applied.
            visibility = 0;
        }
        if ((0x6L & mDirtyFlags) != 0x0L) {
            CommonBindingAdapters.setUserTypeBadge(this.imageView, userType, title);
            D11ConstraintLayoutTracker.bindEventName(this.trackerLayout, badge);
            D11ConstraintLayoutTracker.bindLoadInstanceId(this.trackerLayout, subtitle);
            D11ConstraintLayoutTracker.bindEnableTracker(this.trackerLayout, booleanValue);
            CommonBindingAdapters.setTrackingTag(this.trackerLayout, rank);
            D11ConstraintLayoutTracker.bindSource(this.trackerLayout, description);
            FollowBindingAdapters.setFollowInfo(this.followComponent, followInfo);
            TextViewBindingAdapter.setText(this.firstTextView, bio);
            this.secondTextView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.secondTextView, footer);
            TextViewBindingAdapter.setText(this.thirdTextView, name);
            // The content description is set only when the build SDK level reported by the binding
            // is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.avatarView.setContentDescription(contentDescription);
            }
        }
        if ((0x7L & mDirtyFlags) != 0x0L) {
            // The same default leaderboard drawable is passed for both drawable arguments, along
            // with the tracking flag, date text and players values.
            ImageLoader.loadImage(this.avatarView, imageUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), com.app.dream11Pro.R.drawable.leaderboard_default_image), AppCompatResources.getDrawable(this.avatarView.getContext(), com.app.dream11Pro.R.drawable.leaderboard_default_image), booleanValue, subtitle, description);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The click listener is attached only on a full invalidation, as in the first pass
            // after construction.
            this.cardView.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Nothing happens if no view model is bound or it has no listener.
        final RecommendedProfile viewModel = this.item;
        boolean b = false;
        if (viewModel != null) {
            b = true;
        }
        if (b) {
            final RecommendedProfile.Listener listener = viewModel.getListener();
            boolean b2 = false;
            if (listener != null) {
                b2 = true;
            }
            if (b2) {
                listener.onProfileClick(viewModel);
            }
        }
    }
}
