package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.app.dream11.chat.chatlist.PendingRequestCarousalVM;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;
import com.app.dream11.social.pendingrequest.RequestComponentType;

import app.RequestItem;
import o.ErrorResponse;

/**
 * Binds the chat list's pending-request VM (variable 53) to the carousel component: the component
 * takes the chat list's request item (its progress and errors go to the VM's callback), whether
 * the list has chats, and reloads its requests each time the VM's refresh count changes.
 * Dirty bits: 1 view model, 2 chat list filled, 4 refresh count, 8 full rebind.
 */
public class PendingRequestCarousalBindingImpl extends PendingRequestCarousalBinding {
    private long dirtyFlags = -1L;

    public PendingRequestCarousalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PendingRequestCarousalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (PendingRequestCarousalComponent) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.component.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setViewModel((PendingRequestCarousalVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PendingRequestCarousalVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 2L : 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PendingRequestCarousalVM viewModel = this.viewModel;
        if ((dirtyFlags & 9L) != 0 && viewModel != null) {
            PendingRequestCallback callback = viewModel.getCallback();
            this.component.setData(new RequestItem("chat_list", RequestComponentType.REQUEST_CAROUSAL, false, new RequestItem.RequestView() {
                @Override
                public void showHideProgressBar(boolean show) {
                    callback.showHideProgressBar(show);
                }

                @Override
                public void showErrorMessage(ErrorResponse errorResponse) {
                    callback.showErrorMessage(errorResponse);
                }
            }));
        }
        if ((dirtyFlags & 11L) != 0) {
            ObservableBoolean filled = viewModel != null ? viewModel.getChatListFilled() : null;
            updateRegistration(0, filled);
            this.component.setChatListFilled(filled != null ? filled.get() : null);
        }
        if ((dirtyFlags & 13L) != 0) {
            ObservableInt refreshCount = viewModel != null ? viewModel.getRefreshCount() : null;
            updateRegistration(1, refreshCount);
            if (refreshCount != null) {
                this.component.refresh();
            }
        }
    }
}
