/*
 * Keeps a suggested-people component in sync with its view model through data binding.
 * setViewModel, the observable-change callbacks and invalidateAll record changes as bits in
 * dirtyFlags and then ask for a rebind. executeBindings later reads and clears those bits,
 * re-subscribes to the observables it reads and pushes only the affected values to the component.
 * There are two outputs: the find-contacts visibility and the recommended-profile data.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponent;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponentKt;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

public class ChatListSuggestedPeopleComponentBinding extends ChatListSuggestedPeopleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Bit 1 is the view model, 2 the find-contacts flag, 4 the chat list size and 8 a full
     * refresh; -1 marks everything pending until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ChatListSuggestedPeopleComponent rootComponent;
    private static final SparseIntArray includedViews = null;

    public ChatListSuggestedPeopleComponentBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, includes, includedViews));
    }

    private ChatListSuggestedPeopleComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.rootComponent = (ChatListSuggestedPeopleComponent) bindings[0];
        this.rootComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but both masks 11 and 13 include it, so every output is
            // recomputed.
            this.dirtyFlags = 8;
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
        boolean variableSet = true;
        // 53 is the generated id of the viewModel variable; any other id is rejected by returning
        // false.
        if (53 == variableId) {
            setViewModel((ChatListSuggestedPeopleVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatListSuggestedPeopleVM ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeShouldShowFindContacts(fieldId);
            case 2:
                return onChangeChatListSize(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShouldShowFindContacts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatListSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean shouldShowFindContactsGetValue = false;
        long dirtyFlags;
        String source = null;
        Integer value = null;
        common.CallbackHolder recommendedProfileData = null;
        ObservableField<Integer> chatListSize = null;
        ObservableBoolean shouldShowFindContacts = null;
        // Reading and clearing under the lock means a change that arrives while bindings execute
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatListSuggestedPeopleVM viewModel = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // 11 is 8|2|1, so a new view model or a find-contacts change (for example flags 2)
            // refreshes visibility.
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    shouldShowFindContacts = viewModel.getShouldShowFindContacts();
                }
                // Registered on every pass, even when null, so slot 1 follows the observable of
                // the current view model.
                updateRegistration(1, shouldShowFindContacts);
                if (shouldShowFindContacts != null) {
                    shouldShowFindContactsGetValue = shouldShowFindContacts.get();
                }
            }
            // 13 is 8|4|1, so a chat-size change alone (flags 4) reruns this block but leaves
            // visibility untouched.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    source = viewModel.getSource();
                    chatListSize = viewModel.getChatListSize();
                    recommendedProfileData = viewModel.getRecommendedProfileData();
                }
                updateRegistration(2, chatListSize);
                if (chatListSize != null) {
                    value = chatListSize.get();
                }
            }
        }
        if ((11 & dirtyFlags) != 0) {
            this.rootComponent.setFindContactVisibility(shouldShowFindContactsGetValue);
        }
        if ((dirtyFlags & 13) != 0) {
            // With no view model, null source, null profile data and a null size are passed
            // through.
            ChatListSuggestedPeopleComponentKt.setRecommenededProfile(this.rootComponent, recommendedProfileData, true, source, value);
        }
    }
}
