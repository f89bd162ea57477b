package o;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey sheet's listener: each screen's answer goes to the sheet's {@code processAction} (a skip
 * ends the study; the answers given are the action types its actions are matched against).
 */
public class DialogStateListener implements StateListener {
    private final ModalDialog dialog;
    private final LinearLayout layout;
    private final NestedScrollView scrollView;

    public DialogStateListener(ModalDialog dialog, LinearLayout layout, NestedScrollView scrollView) {
        this.dialog = dialog;
        this.layout = layout;
        this.scrollView = scrollView;
    }

    @Override
    public void onAnswer(String questionId, Integer order, Boolean skipped, List<String> answers) {
        ModalDialog.dispatchAction(dialog, layout, scrollView, order, skipped,
                answers != null ? answers : new ArrayList<String>());
    }

    @Override
    public void apply(String id, String reason) {
    }

    @Override
    public void start() {
    }

    @Override
    public void update() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
