/*
 * Selection action mode callback that refuses every menu: creating the mode returns false so the
 * system cancels it, and prepare and click report nothing handled.
 */
package com.alralin.ui.commons;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;


public final class SecureEditTextCallback implements ActionMode.Callback {
    /**
     * Package-private, so only classes in this package, such as the edit field, can create one.
     */
    SecureEditTextCallback() {
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning false here aborts the action mode, so cut, copy, paste and select-all never
        // show.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
    }
}
