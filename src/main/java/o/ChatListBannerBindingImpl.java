package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

/**
 * Binds the chat list's banner VM (variable 53) to its banner view: the view is attached once with
 * the VM's listener and scroll time, takes the VM's source, completion listener and fetch requests,
 * and the row shows while the VM's promotion visibility is true.
 * Dirty bits: 1 view model, 2 promotion visibility, 4 full rebind.
 */
public class ChatListBannerBindingImpl extends ChatListBannerBinding {
    private final FrameLayout rootLayout;
    private ChatListBannerVM attachedViewModel;
    private long dirtyFlags = -1L;

    public ChatListBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ChatListBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MyPromotionView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionView.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setViewModel((ChatListBannerVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChatListBannerVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatListBannerVM viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<Boolean> visibility = viewModel != null ? viewModel.getPromotionVisibility() : null;
            updateRegistration(0, visibility);
            ViewBindingAdapters.setVisible(this.rootLayout, visibility != null ? visibility.get() : null);
        }
        // The banner view inflates its pager when attached, so it is attached to one view model only.
        if ((dirtyFlags & 5L) != 0 && viewModel != null && viewModel != attachedViewModel) {
            attachedViewModel = viewModel;
            this.promotionView.attach(viewModel.getListener(), this.rootLayout, viewModel.getScrollDuration());
            this.promotionView.setPromotionBannerSource(viewModel.getSource());
            this.promotionView.setListener(viewModel.getPromotionListener());
            this.promotionView.observePromotion(viewModel.getFetchPromotions());
        }
    }
}
