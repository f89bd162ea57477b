/*
 * Input filter that lets an edit through only when the text it would produce parses as an int no
 * greater than max.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {

    private int max;
    public MaxValueInputFilter (int max) {
        this.max = max;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // This rebuilds the field's text as it would look after the edit. For example, with
            // max 100 and dest "12", typing "5" at the end gives "125", which is rejected.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend,
                    source.subSequence(start, end).toString());
            int input = Integer.parseInt(builder.toString());
            if (input <= max)
                return null;
        } catch (NumberFormatException nfe) { }
        // Text that doesn't parse reaches this line through the catch. That includes letters and
        // numbers beyond int range. Returning "" drops the typed characters, while returning null
        // above keeps them.
        return "";
    }

}
