package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.BR;
import com.app.dream11.R;

import o.BlockRequest;

/**
 * The binding of bottomsheet_block_user, the block-user sheet (social.blockuser.ui.BlockUserBottomSheet),
 * which binds it under variable blockUserVm (4) with an o.BlockRequest: the title names the team to
 * block; a tap on the block view answers yes for the request's user, a tap on the cancel view cancels.
 */
public class BottomsheetBlockUserBinding extends OneVariableBinding<BlockRequest> {
    public final TextView titleText;
    public final TextView blockView;
    public final TextView cancelView;

    public BottomsheetBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BottomsheetBlockUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, BR.blockUserVm);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        blockView = (TextView) bindings[2];
        blockView.setTag(null);
        cancelView = (TextView) bindings[3];
        cancelView.setTag(null);
        ((View) bindings[0]).setTag(null);
        blockView.setOnClickListener(v -> {
            BlockRequest request = bound();
            if (request != null) {
                request.getListener().onYes(request.getUserId());
            }
        });
        cancelView.setOnClickListener(v -> {
            BlockRequest request = bound();
            if (request != null) {
                request.getListener().onCancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setBlockUserVm(BlockRequest blockUserVm) {
        setBound(blockUserVm);
    }

    @Override
    protected void bind(BlockRequest request) {
        TextViewBindingAdapter.setText(titleText, request != null
                ? getRoot().getResources().getString(R.string.block_chat_header, request.getTeamName()) : null);
    }
}
