/*
 * Holds the state of one social-connection row: display text, an observable connection status that
 * starts empty, an observable enabled flag that starts true, and the listener that receives
 * actions on the item. Status and enabled are observable fields that bound views can follow, while
 * text is a plain field.
 */
package o;

import androidx.databinding.ObservableField;

import com.app.dream11.social.SocialHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SocialConnectionItem {
    public interface Listener {
        void onAction(SocialConnectionItem item);
    }

    private final Listener listener;
    private ObservableField<SocialHelper.ConnectionStatus> connectionStatus;
    private String text;
    private ObservableField<Boolean> enabled;

    public SocialConnectionItem(Listener listener) {
        // A null listener is reported under the label "mHandler".
        Intrinsics.checkNotNullParameter(listener, "mHandler");
        this.listener = listener;
        this.text = "";
        this.connectionStatus = new ObservableField<>();
        this.enabled = new ObservableField<>(true);
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public final ObservableField<SocialHelper.ConnectionStatus> getConnectionStatus() {
        return this.connectionStatus;
    }

    public final ObservableField<Boolean> getEnabled() {
        return this.enabled;
    }
}
