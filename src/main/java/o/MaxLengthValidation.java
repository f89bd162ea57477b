/*
 * Checks whether a string's trimmed length exceeds a maximum, calling ValidationHooks.onValid when
 * it fits.
 */
package o;

import kotlin.text.StringsKt;

public final class MaxLengthValidation extends FieldValidation<String> {
    private String errorMsg;
    private int maxLength;
    private String value;

    // Returns true when the trimmed value is longer than the allowed maximum.
    @Override
    public boolean hasError() {
        String str = this.value;
        String trimmed;
        // A null value keeps -1, so it passes any limit of zero or more.
        int i = -1;
        if (str != null && (trimmed = StringsKt.trim(str).toString()) != null) {
            i = trimmed.length();
        }
        // Reaching the limit counts as valid: with 5, "abcde" passes and "abcdef" fails.
        boolean z = i <= this.maxLength;
        if (z) {
            ValidationHooks.onValid();
        }
        return !z;
    }

    public MaxLengthValidation(String str, int i, String str2) {
        super(str2);
        ParamChecks.checkNotNull(str2, "errorMsg");
        this.value = str;
        this.maxLength = i;
        this.errorMsg = str2;
    }
}
