/*
 * Binds a group chat view model to a chat window header: cover image, group name, participant
 * count, and the back, minimize, menu and GL menu buttons, plus a tap on the whole header. Setting
 * the view model, or a change in any registered observable, sets a dirty bit. executeBindings
 * copies and clears those bits, re-reads only the values whose masks overlap them, re-registers
 * the observables it reads, and updates only the affected views. Click listeners are attached on
 * the full-rebind pass. They forward through _internalCallbackOnClick, by source id, to the view
 * model's handler.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import o.BindingClickListener;
import o.ViewBindingAdapters;

public class GroupChatWindowBinding extends GroupChatWindowBindingBase implements BindingClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These views have ids but no binding expressions. The static block places the barrier and
     * guideline in slots 8 and 9 of the 10-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final View.OnClickListener backListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Bit 1 is the cover URL, 2 the chat-window VM, 4 the GL menu flag, 8 the base chat-window VM
     * and 16 the group name, which are local fields 0 to 4. Bit 32 is the view model, 64
     * chat-window property 52 and 128 a full rebind. Bits 0x100 and 0x200 are only ever set inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener glMenuListener;
    private final View.OnClickListener groupDetailsListener;
    private final View.OnClickListener menuItemListener;
    private final View.OnClickListener minimizeListener;

    public GroupChatWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private GroupChatWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots and matches local field ids 0 to 4. bindings[0]
        // is the root layout and slots 1 to 7 are the header views.
        super(bindingComponent, root, 5, (D11TextView) bindings[4], (CircularImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (D11TextView) bindings[3]);
        this.participantsText.setTag(null);
        this.coverImage.setTag(null);
        this.backButton.setTag(null);
        this.glMenuButton.setTag(null);
        this.menuButton.setTag(null);
        this.minimizeButton.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 match the cases of _internalCallbackOnClick. Each listener calls back
        // into this binding with its own id.
        this.groupDetailsListener = new BindingClickListener(this, 1);
        this.minimizeListener = new BindingClickListener(this, 3);
        this.glMenuListener = new BindingClickListener(this, 4);
        this.backListener = new BindingClickListener(this, 2);
        this.menuItemListener = new BindingClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone satisfies every mask in executeBindings, including 0x80, which
            // attaches the click listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted, and a value that is not a GroupChatVM fails the cast.
        if (24 == variableId) {
            setViewModel((GroupChatVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable GroupChatVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new view model re-reads all derived values. The
            // listeners are not reattached, because that needs bit 128.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onField0Changed(fieldId);
            case 1:
                return onField1Changed(fieldId);
            case 2:
                return onField2Changed(fieldId);
            case 3:
                return onField3Changed(fieldId);
            case 4:
                return onField4Changed(fieldId);
            default:
                return false;
        }
    }

    private boolean onField0Changed(int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole observable.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 52) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onField2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onField4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive mid-pass set fresh
            // bits and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupChatVM vm = this.viewModel;
        boolean glMenuVisible = false;
        String groupNameValue;
        String participantsCount;
        boolean shouldShowMenu;
        boolean shouldShowGlMenuIcon;
        boolean minimizeButtonVisible;
        String coverUrlValue;
        // With no bit set, every value keeps its default and none of the view updates below runs.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xf2 is the union of the participant-count mask 0xe2 and the group-name mask 0xb2,
            // so the chat-window VM is fetched only when one of them needs it.
            if ((dirtyFlags & 0xf2L) != 0L) {
                BaseChatWindowVM chatWindowVM = vm != null ? vm.getChatWindowVM() : null;
                // Slot 1 follows whichever chat-window VM is current, and passing null drops the
                // registration, so only the current object raises bits 2 and 64.
                updateRegistration(1, chatWindowVM);
                if ((dirtyFlags & 0xe2L) != 0L) {
                    // A missing VM gives 0 participants, which still goes through the plural
                    // resource.
                    int numberOfParticipants = chatWindowVM != null ? chatWindowVM.getNumberOfParticipants() : 0;
                    this.participantsText.getResources()
                            .getQuantityString(com.app.dream11Pro.R.plurals.chat_participant_count, numberOfParticipants, Integer.valueOf(numberOfParticipants));
                    participantsCount = this.participantsText.getResources()
                            .getQuantityString(com.app.dream11Pro.R.plurals.chat_participant_count, numberOfParticipants, Integer.valueOf(numberOfParticipants));
                } else {
                    participantsCount = null;
                }
                if ((dirtyFlags & 0xb2L) != 0L) {
                    ObservableField<String> groupName = chatWindowVM != null ? chatWindowVM.getGroupName() : null;
                    // Slot 4 ties the group name field to bit 16, which lies inside the subtitle
                    // mask 0xb2.
                    updateRegistration(4, groupName);
                    groupNameValue = groupName != null ? groupName.get() : null;
                } else {
                    groupNameValue = null;
                }
            } else {
                groupNameValue = null;
                participantsCount = null;
            }
            // 0xa4 means the GL menu flag changed (4), a new view model was set (32), or a full
            // rebind was requested (128).
            long glMenuFlags = dirtyFlags & 0xa4L;
            if (glMenuFlags != 0L) {
                ObservableField shouldShowGlMenuIconField = vm != null ? vm.getShouldShowGlMenuIcon() : null;
                updateRegistration(2, shouldShowGlMenuIconField);
                // safeUnbox turns a null field, or a null value, into false.
                shouldShowGlMenuIcon = ViewDataBinding.safeUnbox(shouldShowGlMenuIconField != null
                        ? (Boolean) shouldShowGlMenuIconField.get() : null);
                if (glMenuFlags != 0L) {
                    // 0x200 records that the icon is wanted, which lets the minimize check after
                    // this block run.
                    if (shouldShowGlMenuIcon) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                shouldShowGlMenuIcon = false;
            }
            // Menu and minimize visibility come straight from the view model and are false when
            // there is none.
            if ((dirtyFlags & 0xa0L) != 0L && vm != null) {
                shouldShowMenu = vm.getShouldShowMenu();
                minimizeButtonVisible = vm.isMinimizeButtonVisible();
            } else {
                shouldShowMenu = false;
                minimizeButtonVisible = false;
            }
            // 0xa9 combines the cover URL (1), the base chat-window VM (8), the view model (32)
            // and a full rebind (128). The base VM is registered in slot 3 and its cover URL field
            // in slot 0, so a change in either reaches this branch.
            if ((dirtyFlags & 0xa9L) != 0L) {
                BaseChatWindowVM baseChatWindowVM = vm != null ? vm.getBaseChatWindowVM() : null;
                updateRegistration(3, baseChatWindowVM);
                ObservableField<String> coverUrl = baseChatWindowVM != null ? baseChatWindowVM.getCoverUrl() : null;
                updateRegistration(0, coverUrl);
                coverUrlValue = coverUrl != null ? coverUrl.get() : null;
            } else {
                coverUrlValue = null;
            }
        } else {
            groupNameValue = null;
            participantsCount = null;
            shouldShowMenu = false;
            shouldShowGlMenuIcon = false;
            minimizeButtonVisible = false;
            coverUrlValue = null;
        }
        // The GL menu icon is only shown while the minimize button is hidden
        boolean minimizeHidden;
        // Trace: with only bit 4 set and the flag true, 0x200 is added. The 0xa0 branch left
        // minimizeButtonVisible false, so it is re-read here, and a false result makes
        // minimizeHidden and then glMenuVisible true.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (vm != null) {
                minimizeButtonVisible = vm.isMinimizeButtonVisible();
            }
            minimizeHidden = !minimizeButtonVisible;
        } else {
            minimizeHidden = false;
        }
        long glMenuFlags = dirtyFlags & 0xa4L;
        // glMenuVisible stays false unless the mask matched, the flag is true and the minimize
        // button is hidden.
        if (glMenuFlags != 0L && shouldShowGlMenuIcon) {
            glMenuVisible = minimizeHidden;
        }
        if ((dirtyFlags & 0xe2L) != 0L) {
            TextViewBindingAdapter.setText(this.participantsText, participantsCount);
        }
        if ((dirtyFlags & 0xa9L) != 0L) {
            // loadImage receives the URL, which may be null, together with the default group
            // profile drawable.
            ImageBindingAdapters.loadImage(this.coverImage, coverUrlValue,
                    AppCompatResources.getDrawable(this.coverImage.getContext(),
                    com.app.dream11Pro.R.drawable.ic_groups_default_profile), null);
        }
        // The listeners are created once in the constructor, so they are attached only on the full
        // rebind rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.backButton.setOnClickListener(this.backListener);
            this.glMenuButton.setOnClickListener(this.glMenuListener);
            this.menuButton.setOnClickListener(this.menuItemListener);
            this.minimizeButton.setOnClickListener(this.minimizeListener);
            this.constraintLayout.setOnClickListener(this.groupDetailsListener);
        }
        if (glMenuFlags != 0L) {
            ViewBindingAdapters.setVisible(this.glMenuButton, Boolean.valueOf(glMenuVisible));
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            ViewBindingAdapters.setVisible(this.menuButton, Boolean.valueOf(shouldShowMenu));
            ViewBindingAdapters.setVisible(this.minimizeButton, Boolean.valueOf(minimizeButtonVisible));
        }
        if ((dirtyFlags & 0xb2L) != 0L) {
            // subtitleText shows the group name.
            TextViewBindingAdapter.setText(this.subtitleText, groupNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The flag starts true and is cleared only when a view model is present. Each case does
        // nothing if the view model or its handler is null.
        boolean viewModelMissing = true;
        switch (sourceId) {
            // Source 1 is a tap on the whole header layout.
            case 1: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onGroupDetailsRequested();
                        return;
                    }
                    return;
                }
                return;
            }
            // Source 2 is the back button.
            case 2: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onBackClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            // Source 3 is the minimize button.
            case 3: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onMinimizeClick();
                        return;
                    }
                    return;
                }
                return;
            }
            // Source 4 is the GL menu button.
            case 4: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onGLMenuItemClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            // Source 5 is the menu button.
            case 5: {
                GroupChatVM groupChatVM = this.viewModel;
                if (groupChatVM != null) {
                    viewModelMissing = false;
                }
                if (!viewModelMissing) {
                    GroupChatVM.Handler handler = groupChatVM.getHandler();
                    if (handler != null) {
                        handler.onMenuItemClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    static {
        // Slots 8 and 9 hold the barrier and the guideline, which take no bindings.
        VIEWS_WITH_IDS.put(com.alralin.commons.R.id.barrier, 8);
        VIEWS_WITH_IDS.put(com.alralin.commons.R.id.guideline, 9);
    }
}
