package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.BR;
import com.app.dream11.R;

import o.UnblockInteractor;

/**
 * The binding of bottomsheet_unblock_user, the unblock-user sheet (social.unblockuser.ui.UnBlockUserBottomSheet),
 * which binds it under variable unblockUserVm (87) with an o.UnblockInteractor: the title names the team to
 * unblock; a tap on the unblock view confirms for the page's user, on the unblock-and-follow view unblocks and
 * follows the page's guid, on the cancel view cancels.
 */
public class BottomsheetUnblockUserBinding extends OneVariableBinding<UnblockInteractor> {
    public final TextView titleText;
    public final TextView unblockView;
    public final TextView unblockAndFollowView;
    public final TextView cancelView;

    public BottomsheetUnblockUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BottomsheetUnblockUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, BR.unblockUserVm);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        unblockView = (TextView) bindings[2];
        unblockView.setTag(null);
        unblockAndFollowView = (TextView) bindings[3];
        unblockAndFollowView.setTag(null);
        cancelView = (TextView) bindings[4];
        cancelView.setTag(null);
        ((View) bindings[0]).setTag(null);
        unblockView.setOnClickListener(v -> {
            UnblockInteractor page = bound();
            if (page != null) {
                page.getCallback().onConfirm(page.getUserId());
            }
        });
        unblockAndFollowView.setOnClickListener(v -> {
            UnblockInteractor page = bound();
            if (page != null) {
                page.getCallback().onUnblockAndFollow(page.getGuid());
            }
        });
        cancelView.setOnClickListener(v -> {
            UnblockInteractor page = bound();
            if (page != null) {
                page.getCallback().onCancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setUnblockUserVm(UnblockInteractor unblockUserVm) {
        setBound(unblockUserVm);
    }

    @Override
    protected void bind(UnblockInteractor page) {
        TextViewBindingAdapter.setText(titleText, page != null
                ? getRoot().getResources().getString(R.string.unblock_user_header, page.getTeamName()) : null);
    }
}
