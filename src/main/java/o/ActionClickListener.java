package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final setImeActionLabel action;

    public ActionClickListener(setImeActionLabel action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        getIconTintMode.$values(this.action);
    }
}
