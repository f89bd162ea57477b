/*
 * Click listener that forwards every click to the static handleClick of the bottom sheet captured
 * at construction; the clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.alralin.ui.bottomsheets.TokenisationBottomSheet;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final TokenisationBottomSheet bottomSheet;

    public BottomSheetClickListener(TokenisationBottomSheet tokenisationBottomSheet) {
        this.bottomSheet = tokenisationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TokenisationBottomSheet.handleClick(this.bottomSheet);
    }
}
