/*
 * Passes each focus change to AddCardFragment.onInputFocusChanged with the stored fragment and the
 * new focus state; the view itself is dropped.
 */
package o;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class AddCardFocusChangeListener implements View.OnFocusChangeListener {
   public final AddCardFragment fragment;

   public AddCardFocusChangeListener(AddCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      AddCardFragment.onInputFocusChanged(this.fragment, hasFocus);
   }
}
