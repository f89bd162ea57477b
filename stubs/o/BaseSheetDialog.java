/* Stand-in for the stories SDK's (unserved) base sheet: a material bottom-sheet dialog with the given theme. */
package o;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseSheetDialog extends BottomSheetDialog {
    public BaseSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
