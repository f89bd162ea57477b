/*
 * Wraps a Function0 as a view click listener; each click passes the stored action to
 * getIconTintMode.$values, whatever view was clicked.
 */
package o;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        getIconTintMode.$values(this.action);
    }
}
