/*
 * Data-binding class that shows one chat user as a profile picture, a team name and a first name.
 * Setting a user, or invalidating everything, marks bits in a shared dirty mask and asks for a
 * rebind. executeBindings later takes and clears that mask under the object lock, then pushes the
 * user's fields into the three views. A null user clears both texts and passes a null image URL to
 * the loader.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;

import app.ChatUserBinding;
import o.ImageLoader;

public class ChatUserItemBindingImpl extends ChatUserBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;
    /**
     * Bit 1 marks a user change and bit 4 marks a full rebind; executeBindings only reads these
     * two bits (mask 5).
     */
    private long dirtyFlags = -1;
    private final CircularImageView profileImageView;
    private final CustomTextView teamNameView;
    private final CustomTextView firstNameView;

    public ChatUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of tagged views mapped: the root layout plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViews));
    }

    private ChatUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.profileImageView = (CircularImageView) bindings[1];
        this.profileImageView.setTag(null);
        this.teamNameView = (CustomTextView) bindings[2];
        this.teamNameView.setTag(null);
        this.firstNameView = (CustomTextView) bindings[3];
        this.firstNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the user even if setUser is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits; 4 & 5 is non-zero, so the
            // next executeBindings refreshes all three views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 91 routes to setUser and returns true; id 93 is accepted and returns true without
        // storing anything; any other id returns false.
        if (91 == variableId) {
            setUser((IChatUser) variable);
        } else if (93 != variableId) {
            return false;
        } else {
            return true;
        }
        return true;
    }

    public void setUser(IChatUser user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under the lock means a setUser that lands during binding sets a
            // fresh bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        IChatUser user = this.user;
        // Non-zero when bit 1 (setUser) or bit 4 (invalidateAll) was set, e.g. flags 1 gives 1 & 5
        // = 1.
        long j = flags & 5;
        String firstName;
        String profileImageString;
        String teamName;
        if (j != 0) {
            if (user != null) {
                profileImageString = user.getProfilePicUrl();
                firstName = user.getFirstName();
                teamName = user.getTeamName();
            } else {
                teamName = null;
                firstName = null;
                profileImageString = null;
            }
        } else {
            teamName = null;
            firstName = null;
            profileImageString = null;
        }
        if (j != 0) {
            ImageLoader.loadImageWithTracking(this.profileImageView, profileImageString,
                    AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.ic_one_to_one_default_profile),
                    false, null, null, null);
            TextViewBindingAdapter.setText(this.teamNameView, teamName);
            TextViewBindingAdapter.setText(this.firstNameView, firstName);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object bindingObject, int fieldId) {
        return false;
    }
}
