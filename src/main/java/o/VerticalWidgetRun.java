/*
 * Click listener that forwards every click to CardConsentView.handleClick for the one view it
 * holds, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.alralin.ui.widgets.CardConsentView;

public final class VerticalWidgetRun implements View.OnClickListener {
    public final CardConsentView cardConsentView;

    public VerticalWidgetRun(CardConsentView cardConsentView) {
        this.cardConsentView = cardConsentView;
    }

    @Override
    public final void onClick(View view) {
        CardConsentView.handleClick(this.cardConsentView);
    }
}
