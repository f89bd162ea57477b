package common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for the stories SDK's cart-sheet view binding, built in code: a coordinator root (also
 * the transition root) holding a dimmed overlay and the bottom-sheet container.
 */
public final class CartSheetBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout transitionRoot;
    public final FrameLayout overlay;
    public final FrameLayout sheetContainer;

    private CartSheetBinding(Context context) {
        root = new CoordinatorLayout(context);
        transitionRoot = root;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(Color.parseColor("#80000000"));
        root.addView(overlay, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheetContainer = new FrameLayout(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setBehavior(new BottomSheetBehavior<FrameLayout>());
        root.addView(sheetContainer, params);
    }

    public static CartSheetBinding inflate(LayoutInflater inflater) {
        return new CartSheetBinding(inflater.getContext());
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
