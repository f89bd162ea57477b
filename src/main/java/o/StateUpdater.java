/*
 * Binds one dialog, its answer container and its scroll view into a StateListener, so an answer
 * callback can be routed to ModalDialog's static handler.
 */
package o;

import android.widget.LinearLayout;

import java.util.List;

/**
 * Passes each state update to ModalDialog's dispatchAction together with the stored listener,
 * container and scroll view.
 */
public final class StateUpdater implements StateListener {
    public final ModalDialog listener;
    public final LinearLayout container;
    public final androidx.core.widget.NestedScrollView scrollView;

    public StateUpdater(ModalDialog addcompletionlistener, LinearLayout linearLayout, androidx.core.widget.NestedScrollView nestedScrollView) {
        this.listener = addcompletionlistener;
        this.container = linearLayout;
        this.scrollView = nestedScrollView;
    }

    @Override
    public final void onAnswer(String str, Integer num, Boolean bool, List list) {
        // The answer's string argument is dropped. Only the number, flag and list are forwarded,
        // and each may be null.
        ModalDialog.dispatchAction(this.listener, this.container, this.scrollView, num, bool, list);
    }
}
