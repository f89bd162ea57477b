/*
 * Forwards each click to UPICollectFragment.handleViewClick for the fragment captured at
 * construction, ignoring the view.
 */
package o;

import android.view.View;

import com.alralin.ui.upi.UPICollectFragment;

public final class UpiCollectClickListener implements View.OnClickListener {
    public final UPICollectFragment fragment;

    public UpiCollectClickListener(UPICollectFragment uPICollectFragment) {
        this.fragment = uPICollectFragment;
    }

    @Override
    public final void onClick(View view) {
        UPICollectFragment.handleViewClick(this.fragment);
    }
}
