package core;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Told when one of the SDK's bottom sheets closes. */
public interface BottomSheetListener {
    void onDismissed(BottomSheetDialogFragment sheet);
}
