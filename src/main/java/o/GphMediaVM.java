package o;

import androidx.databinding.ObservableField;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

/**
 * Written (not in the first commit): the GIF preview's model as its bindings read it (the "checked"
 * variable of o.GphMediaViewBinding, read by o.GphPreviewBinding): the media's label, where its load
 * result and touches go, its icon, and the two observable states the binding watches.
 */
public interface GphMediaVM {
    String getLabel();

    IGifMediaListener getListener();

    int getIconRes();

    IMessageViewTouchListener getTouchListener();

    /** Whether the preview's text shows. */
    ObservableField<Boolean> getCombinedState();

    /** Whether the media view takes a retry tap (enabled). */
    ObservableField<Boolean> getRetryEnabled();
}
