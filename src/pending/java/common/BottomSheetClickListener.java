/*
 * Click listener that forwards every click to DPayBottomSheet.handleClick with the sheet captured
 * at construction; the clicked view is not passed on.
 */
package common;

import android.view.View;

import com.alralin.ui.bottomsheets.DPayBottomSheet;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final DPayBottomSheet bottomSheet;

    public BottomSheetClickListener(DPayBottomSheet dPayBottomSheet) {
        this.bottomSheet = dPayBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        DPayBottomSheet.handleClick(this.bottomSheet);
    }
}
