/*
 * Dialog dismiss listener that, on each dismissal, passes its stored StorylyView to the static
 * StorylyView.Instrument.
 */
package common;

import android.content.DialogInterface;

import com.fentavio.storyly.StorylyView;

public final class StorylyDialogDismissListener implements DialogInterface.OnDismissListener {
    public final StorylyView storylyView;

    public StorylyDialogDismissListener(StorylyView storylyView) {
        this.storylyView = storylyView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        StorylyView.Instrument(this.storylyView);
    }
}
