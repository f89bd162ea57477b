/*
 * Binds a chat toolbar layout to a ChatToolbarVM using Android data binding. Five observable
 * fields of the view model, the view model itself and a full-invalidate request each own one bit
 * of mDirtyFlags. Change callbacks and bindViewModel only set bits and request a rebind.
 * executeBindings later reads and clears the bits and pushes just the affected values into the
 * views. Back, minimize and menu clicks go through BindingClickListener instances carrying ids 1,
 * 2 and 3, which come back to _internalCallbackOnClick and are forwarded to the view model's
 * handler.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import o.BindingClickListener;
import o.ChatToolbarBinding;
import o.ClickAction;
import o.ImageLoader;
import o.ViewBindingAdapters;

public class ChatToolbarBindingImpl extends ChatToolbarBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 minimize visibility, 2 chat title, 4 menu icon visibility, 8 chat picture, 16
     * subtitle, 32 view model replaced, 64 everything; every read and write happens under the
     * instance lock.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final View.OnClickListener menuClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener minimizeClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChatToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the seven views of the layout into an array whose indexes the
        // private constructor relies on: 0 root, 1 back icon, 2 avatar, 3 subtitle, 4 title, 5
        // close icon, 6 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local field slots, matching ids 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5, (D11TextView) bindings[4], (CircularImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (D11TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.backIcon.setTag(null);
        this.badge.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The ids given here decide the branch taken in _internalCallbackOnClick: 1 back, 2
        // minimize, 3 menu.
        this.menuClickListener = new BindingClickListener(this, 3);
        this.backClickListener = new BindingClickListener(this, 1);
        this.minimizeClickListener = new BindingClickListener(this, 2);
        // Replaces the -1 set above with bit 64 alone and schedules the first executeBindings, so
        // the first pass sets every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 64 on its own makes every block
            // in executeBindings run.
            this.mDirtyFlags = 64;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 maps to the view model; any other id is left unset and reported with false.
        if (7 != variableId) {
            variableSet = false;
        } else {
            bindViewModel((ChatToolbarVM) variable);
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(ChatToolbarVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so a new view model re-reads all
            // five fields and each registration slot moves to the new observables.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 minimize, 1
        // title, 2 menu icon, 3 picture, 4 subtitle); each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeMinimizeButtonVisible(fieldId);
            case 1:
                return onChangeChatTitle(fieldId);
            case 2:
                return onChangeShowMenuIcon(fieldId);
            case 3:
                return onChangeChatPic(fieldId);
            case 4:
                return onChangeSubtitle(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMinimizeButtonVisible(int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the bit; any other
        // property id returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeChatTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeShowMenuIcon(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeChatPic(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatToolbarVM chatToolbarVM = this.viewModel;
        String subtitle;
        Boolean minimizeButtonVisible;
        ClickAction onClickAction;
        String chatTitle;
        Boolean showMenuIcon;
        String chatPic;
        // 127 covers all seven bits; each inner mask is the field's own bit plus 32 and 64, e.g.
        // 97 = 64 + 32 + 1 for minimize visibility.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                ObservableField<Boolean> minimizeButtonVisibleField;
                if (chatToolbarVM != null) {
                    minimizeButtonVisibleField = chatToolbarVM.isMinimizeButtonVisible();
                } else {
                    minimizeButtonVisibleField = null;
                }
                // Registration runs even when the view model is null, passing null, so slot 0
                // stops observing any earlier field.
                updateRegistration(0, minimizeButtonVisibleField);
                if (minimizeButtonVisibleField != null) {
                    minimizeButtonVisible = minimizeButtonVisibleField.get();
                } else {
                    minimizeButtonVisible = null;
                }
            } else {
                minimizeButtonVisible = null;
            }
            // The click action is a plain value, not observable, so it is read only when the view
            // model is new or everything is invalidated.
            if ((dirtyFlags & 96) == 0 || chatToolbarVM == null) {
                onClickAction = null;
            } else {
                onClickAction = chatToolbarVM.getOnClick();
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> chatTitleField;
                if (chatToolbarVM != null) {
                    chatTitleField = chatToolbarVM.getChatTitle();
                } else {
                    chatTitleField = null;
                }
                updateRegistration(1, chatTitleField);
                if (chatTitleField != null) {
                    chatTitle = chatTitleField.get();
                } else {
                    chatTitle = null;
                }
            } else {
                chatTitle = null;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<Boolean> showMenuIconField;
                if (chatToolbarVM != null) {
                    showMenuIconField = chatToolbarVM.getShowMenuIcon();
                } else {
                    showMenuIconField = null;
                }
                updateRegistration(2, showMenuIconField);
                if (showMenuIconField != null) {
                    showMenuIcon = showMenuIconField.get();
                } else {
                    showMenuIcon = null;
                }
            } else {
                showMenuIcon = null;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> chatPicField;
                if (chatToolbarVM != null) {
                    chatPicField = chatToolbarVM.getChatPic();
                } else {
                    chatPicField = null;
                }
                updateRegistration(3, chatPicField);
                if (chatPicField != null) {
                    chatPic = chatPicField.get();
                } else {
                    chatPic = null;
                }
            } else {
                chatPic = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> subtitleField;
                if (chatToolbarVM != null) {
                    subtitleField = chatToolbarVM.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // With no relevant bits every value stays null, and each guard below skips its view
            // update.
            subtitle = null;
            minimizeButtonVisible = null;
            onClickAction = null;
            chatTitle = null;
            showMenuIcon = null;
            chatPic = null;
        }
        if ((112 & dirtyFlags) != 0) {
            // Example: dirty flags of 16 alone pass the 112 mask but fail 98, so only this view is
            // updated and the other text view keeps its text.
            TextViewBindingAdapter.setText(this.title, subtitle);
        }
        if ((104 & dirtyFlags) != 0) {
            // The default profile drawable is looked up from the avatar's context on each change
            // and passed along with the picture value, which reaches ImageLoader even when null.
            ImageLoader.loadImage(this.avatar, chatPic, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_one_to_one_default_profile), null, false, null, null);
        }
        if ((64 & dirtyFlags) != 0) {
            // Listeners are attached only when bit 64 is set; they read the view model at click
            // time, so replacing the view model needs no new listeners.
            this.backIcon.setOnClickListener(this.backClickListener);
            this.badge.setOnClickListener(this.menuClickListener);
            this.closeIcon.setOnClickListener(this.minimizeClickListener);
        }
        if ((100 & dirtyFlags) != 0) {
            // A null showMenuIcon, as when no view model is bound, is handed to setVisible
            // unchanged.
            ViewBindingAdapters.setVisible(this.badge, showMenuIcon);
        }
        if ((97 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.closeIcon, minimizeButtonVisible);
        }
        if ((96 & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClickAction(this.rootLayout, onClickAction);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, chatTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg1, View viewParam1) {
        switch (callbackArg1) {
            // Each branch reads the current view model and its handler at click time; if either is
            // null the click is ignored.
            case 1:
                ChatToolbarVM backViewModel = this.viewModel;
                if (backViewModel != null) {
                    ChatToolbarVM.Handler handler = backViewModel.getHandler();
                    if (handler != null) {
                        handler.onBackClicked();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ChatToolbarVM minimizeViewModel = this.viewModel;
                if (minimizeViewModel != null) {
                    ChatToolbarVM.Handler handler = minimizeViewModel.getHandler();
                    if (handler != null) {
                        handler.onMinimizeClick();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ChatToolbarVM menuViewModel = this.viewModel;
                if (menuViewModel != null) {
                    ChatToolbarVM.Handler handler = menuViewModel.getHandler();
                    if (handler != null) {
                        handler.onMenuItemClicked();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
