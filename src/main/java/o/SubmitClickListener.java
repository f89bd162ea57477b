/*
 * Routes every click to AddCardFragment.handleSubmitClick for the fragment given at construction;
 * the clicked view is not used.
 */
package o;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class SubmitClickListener implements View.OnClickListener {
   public final AddCardFragment fragment;

   public SubmitClickListener(AddCardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AddCardFragment.handleSubmitClick(this.fragment);
   }
}
