/*
 * Binds a RecommendedProfile to a card: a user type badge, an avatar with a loaded image and a
 * content description, two texts, a follow component, tracking attributes on the constraint
 * layout, and a click listener on the card. Three dirty bits drive executeBindings. setItem sets
 * bit 1, a change to the item's observed image URL field sets bit 0, and full invalidation sets
 * bit 2. Under mask 7 it reads the tracking values and the image URL field and reloads the avatar.
 * Under mask 6 it pushes the other item values, and under mask 4 it attaches the listener. Clicks
 * pass the current item to its listener.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.performance.D11ConstraintLayoutTracker;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import o.BindingClickListener;
import o.ImageLoader;
import o.RecommendedProfile;

public class RecommendedProfileCardBindingImpl extends RecommendedProfileCardBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two guideline ids map to slots 7 and 8 so that mapBindings finds them. No field holds
     * them, and the nine slots cover indices 0 to 8.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: image URL field changed, bit 1: item changed, bit 2: listeners not yet attached.
    private long dirtyFlags = -1L;
    private final D11ConstraintLayoutTracker constraintLayout;
    private final FollowUnFollowComponent followComponent;
    private final CardView cardView;
    private final View.OnClickListener clickListener;

    static {
        viewIdMap.put(R.id.suggested_start_guideline, 7);
        viewIdMap.put(R.id.suggested_end_guideline, 8);
    }

    public RecommendedProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private RecommendedProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the image URL ObservableField registered in
        // executeBindings. Array slots 4, 2, 5 and 3 become the public badge, avatar and text
        // views.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (CircularImageView) bindings[2], (D11TextView) bindings[5], (D11TextView) bindings[3]);
        imageView.setTag(null);
        avatarView.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        constraintLayout = (D11ConstraintLayoutTracker) bindings[1];
        constraintLayout.setTag(null);
        followComponent = (FollowUnFollowComponent) bindings[6];
        followComponent.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        setRootTag(root);
        clickListener = new BindingClickListener(this, 1);
        // invalidateAll leaves only bit 2 set. Masks 7, 6 and 4 all contain it, so the first pass
        // fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 53 is accepted. Other ids return false.
        if (53 == variableId) {
            setItem((RecommendedProfile) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecommendedProfile item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 is in both mask 7 and mask 6, so a new item reruns every item-driven group but
            // not the listener attachment.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the image URL field registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onItemChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField raises when set. Returning
        // true makes the base class schedule a rebind. Example: a new URL leaves the flags at 1,
        // so 7 & 1 reloads the avatar while 6 & 1 is 0 and the texts are left alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String contentDescriptionText;
        String avatarImageUrl;
        String itemCount;
        FollowUnFollowData onFollow;
        UserType userType = null;
        boolean trackingEnabled = false;
        String dateText = null;
        String players = null;
        String matchType = null;
        String firstText = null;
        String secondText = null;
        ObservableField<String> followUser = null;
        String imageUrl = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecommendedProfile item = this.item;
        if ((7 & dirtyFlags) != 0) {
            if (item != null) {
                trackingEnabled = item.isTrackingEnabled();
                dateText = item.getDateText();
                players = item.getPlayers();
                matchType = item.getMatchType();
                followUser = item.getImageUrl();
            }
            // This runs even when the field is null, so the field of a replaced or cleared item
            // stops triggering rebinds.
            updateRegistration(0, followUser);
            if (followUser != null) {
                imageUrl = followUser.get();
            }
        }
        // Mask 6 is a subset of mask 7, so when this block runs the tracking, date, players and
        // match type values above are already fresh. With a null item they stay at false or null
        // and are still pushed.
        if ((6 & dirtyFlags) != 0) {
            if (item != null) {
                onFollow = item.getFollowInfo();
                contentDescriptionText = item.getInfo();
                avatarImageUrl = item.getAvatarImageUrl();
                itemCount = item.getItemCount();
                userType = item.getUserType();
                secondText = item.getName();
                firstText = item.getFirstText();
            } else {
                onFollow = null;
                contentDescriptionText = null;
                avatarImageUrl = null;
                itemCount = null;
                secondText = null;
                firstText = null;
            }
            CommonBindingAdapters.setUserTypeBadge(this.imageView, userType, itemCount);
            D11ConstraintLayoutTracker.bindEventName(this.constraintLayout, matchType);
            D11ConstraintLayoutTracker.bindLoadInstanceId(this.constraintLayout, dateText);
            D11ConstraintLayoutTracker.bindEnableTracker(this.constraintLayout, trackingEnabled);
            CommonBindingAdapters.setTrackingTag(this.constraintLayout, avatarImageUrl);
            D11ConstraintLayoutTracker.bindSource(this.constraintLayout, players);
            FollowBindingAdapters.setFollowInfo(this.followComponent, onFollow);
            TextViewBindingAdapter.setText(this.firstTextView, firstText);
            TextViewBindingAdapter.setText(this.secondTextView, secondText);
            // The content description is only set when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.avatarView.setContentDescription(contentDescriptionText);
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // The same default leaderboard drawable is passed for both drawable arguments. This
            // call also gets the tracking values because it reruns on a URL-only change.
            ImageLoader.loadImage(this.avatarView, imageUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.leaderboard_default_image), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.leaderboard_default_image), trackingEnabled, dateText, players);
        }
        // The listener is final, so it is attached only on full invalidation.
        if ((4 & dirtyFlags) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // The item is read at click time. A null item or a null listener makes the click a no-op.
        RecommendedProfile item = this.item;
        boolean hasItem;
        if (item != null) {
            hasItem = true;
        } else {
            hasItem = false;
        }
        if (hasItem) {
            RecommendedProfile.Listener listener = item.getListener();
            if (listener == null) {
                return;
            }
            listener.onProfileClick(item);
        }
    }
}
