/*
 * Bottom sheet dialog that tells an owner when it is dismissed, looking for that owner first in
 * its host activity and then in its parent fragment.
 */
package com.alralin.ui.bottomsheets;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import core.BottomSheetListener;
import kotlin.jvm.internal.Intrinsics;

public class BaseBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetListener listener;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context wins when both it and the parent fragment implement the listener; if
        // neither does, the field keeps its earlier value, null on first attach.
        if (context instanceof BottomSheetListener) {
            this.listener = (BottomSheetListener) context;
        } else if (this.getParentFragment() instanceof BottomSheetListener) {
            Fragment parentFragment = this.getParentFragment();
            this.listener = parentFragment instanceof BottomSheetListener ? (BottomSheetListener) parentFragment : null;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // With no listener found, a dismiss passes without any callback.
        if (this.listener != null) {
            this.listener.onDismissed(this);
        }

    }
}
