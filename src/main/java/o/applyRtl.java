/*
 * Click listener that forwards each click to ActionBottomSheet.handleClick with the sheet given at
 * construction.
 */
package o;

import android.view.View;

import com.alralin.ui.ActionBottomSheet;

public final class applyRtl
implements View.OnClickListener {
    public final ActionBottomSheet sheet;

    public applyRtl(ActionBottomSheet actionBottomSheet) {
        this.sheet = actionBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ActionBottomSheet.handleClick(this.sheet);
    }
}
