/*
 * Passes each focus change to AddCardFragment.onFocusChanged with the stored fragment and the new
 * focus state, ignoring the view.
 */
package o;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class AddCardFocusListener implements View.OnFocusChangeListener {
   public final AddCardFragment fragment;

   public AddCardFocusListener(AddCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      AddCardFragment.onFocusChanged(this.fragment, hasFocus);
   }
}
