package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Written base of a chat list row's head-to-head band (o.ChatListH2HBandBinding, layout
 * layout_chat_list_item_h2h_band): the views its constructor passes, in that order, and the band's
 * view model.
 */
public abstract class BaseChatListH2HBandBinding extends ViewDataBinding {
    public final ImageView selfWinningIcon;

    public final D11TextView opponentScore;

    public final D11TextView opponentName;

    public final D11TextView selfLabel;

    public final D11TextView selfScore;

    @Bindable
    protected ChatListH2HBandVM mVm;

    protected BaseChatListH2HBandBinding(Object bindingComponent, View root, int localFieldCount,
                                         ImageView selfWinningIcon, D11TextView opponentScore,
                                         D11TextView opponentName, D11TextView selfLabel,
                                         D11TextView selfScore) {
        super(bindingComponent, root, localFieldCount);
        this.selfWinningIcon = selfWinningIcon;
        this.opponentScore = opponentScore;
        this.opponentName = opponentName;
        this.selfLabel = selfLabel;
        this.selfScore = selfScore;
    }

    public abstract void setVm(ChatListH2HBandVM vm);
}
