package o;

import android.view.View;

import so.plotline.insights.Modal.RatingModalView;

/**
 * A close button: on the smiley-rating screen it reports the question dismissed; on the stories'
 * sponsored sheet it closes the sheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final RatingModalView view;
    private final StateListener stateListener;
    private final Integer index;
    private final SponsoredSheetDialog sheet;

    public CloseClickListener(RatingModalView view, StateListener stateListener, Integer index) {
        this.view = view;
        this.stateListener = stateListener;
        this.index = index;
        this.sheet = null;
    }

    public CloseClickListener(SponsoredSheetDialog sheet) {
        this.view = null;
        this.stateListener = null;
        this.index = null;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        if (sheet != null) {
            SponsoredSheetDialog.onCloseClick(sheet);
            return;
        }
        RatingModalView.handleClose(view, stateListener, index);
    }
}
