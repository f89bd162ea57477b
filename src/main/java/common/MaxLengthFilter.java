package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an edit within a maximum length (as InputFilter.LengthFilter does); with no maximum it
 * lets every edit through.
 */
public class MaxLengthFilter implements InputFilter {
    private final InputFilter lengthFilter;

    public MaxLengthFilter(Integer maxLength) {
        this.lengthFilter = maxLength == null ? null : new InputFilter.LengthFilter(maxLength);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return lengthFilter == null ? null : lengthFilter.filter(source, start, end, dest, dstart, dend);
    }
}
