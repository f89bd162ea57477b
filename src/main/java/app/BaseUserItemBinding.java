package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base for layout/user_item: a user row's picture and texts, with the row's item (or data)
 * and the views each row binding reads.
 */
public abstract class BaseUserItemBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final D11TextView titleView;
    public final D11TextView subtitleView;
    public final D11TextView actionView;
    public final D11TextView nameView;
    public final D11TextView timeView;
    protected UserItemModel mItem;
    protected UserItemData data;

    protected BaseUserItemBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView profileImage,
            D11TextView titleView, D11TextView subtitleView, D11TextView actionView) {
        this(bindingComponent, root, localFieldCount, profileImage, titleView, subtitleView, actionView, null, null);
    }

    protected BaseUserItemBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView profileImage,
            D11TextView titleView, D11TextView subtitleView, D11TextView actionView, D11TextView nameView, D11TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public UserItemModel getItem() {
        return mItem;
    }

    public UserItemData getData() {
        return data;
    }
}
