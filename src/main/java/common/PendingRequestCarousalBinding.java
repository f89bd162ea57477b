/*
 * Abstract data-binding base for a pending-request carousel layout. It holds a bindable
 * PendingRequestCarousalVM and a carousel component passed in at construction.
 */
package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.PendingRequestCarousalVM;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

public abstract class PendingRequestCarousalBinding extends ViewDataBinding {
    @Bindable
    protected PendingRequestCarousalVM viewModel;
    public final PendingRequestCarousalComponent component;

    /**
     * The int argument is passed straight to ViewDataBinding as the count of local observable
     * fields.
     */
    protected PendingRequestCarousalBinding(Object obj, View view, int i, PendingRequestCarousalComponent pendingRequestCarousalComponent) {
        super(obj, view, i);
        this.component = pendingRequestCarousalComponent;
    }
}
