/*
 * Tracks whether an EditText's text length lies within a fixed range and reports each change to a
 * subclass through onValueChanged.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class LengthTextWatcher implements TextWatcher {
   private final EditText editText;
   private int maxLength;
   private int minLength;
   private boolean valid;

   public LengthTextWatcher(EditText mCardTextInputLayout) {
      NullChecks.checkNotNullParameter(mCardTextInputLayout, "mCardTextInputLayout");
      this.editText = mCardTextInputLayout;
      // Both bounds are 3 and nothing here changes them, so only text of exactly three characters
      // is valid; empty text is not.
      this.minLength = 3;
      this.maxLength = 3;
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence source, int start, int before, int count) {
      NullChecks.checkNotNullParameter(source, "source");
      // Validity is taken from the new text before the callback runs, so onValueChanged can rely
      // on isValid reflecting the same change.
      this.valid = this.isLengthValid(source);
      this.onValueChanged(this.editText.getText().toString());
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   private final boolean isLengthValid(CharSequence text) {
      int min = this.minLength;
      int max = this.maxLength;
      int length = text.toString().length();
      return min <= length && length <= max;
   }

   public final boolean isValid() {
      return this.valid;
   }

   protected abstract void onValueChanged(String value);
}
