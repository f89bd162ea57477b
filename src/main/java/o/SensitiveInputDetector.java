/*
 * Decides whether a view holds sensitive input, using input types, a password transformation, a
 * Luhn check on card-like text and an e-mail pattern. isSensitive accepts only TextViews and runs
 * the checks in turn, stopping at the first that returns true. Each check first asks
 * CrashShieldHandler whether the class or instance is marked as crashing and returns false if so.
 * Any Throwable is passed to handleThrowable, and the check then returns false.
 */
package o;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class SensitiveInputDetector {
    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

    private SensitiveInputDetector() {
    }

    /**
     * Static entry point; the private checks run on the shared INSTANCE, whose crash flag is
     * checked apart from the class flag here.
     */
    public static final boolean isSensitive(View view) {
        if (CrashShieldHandler.isObjectCrashing(SensitiveInputDetector.class)) {
            return false;
        }
        if (!(view instanceof TextView)) {
            return false;
        }
        try {
            // Short-circuits at the first true result, so later checks, the e-mail pattern match
            // included, run only when all earlier ones return false.
            return INSTANCE.isPasswordTransformed((TextView) view) || INSTANCE.isCardNumber((TextView) view) || INSTANCE.isWebPassword((TextView) view) || INSTANCE.isNumberPassword((TextView) view) || INSTANCE.isPhoneNumber((TextView) view) || INSTANCE.isEmailAddress((TextView) view);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, SensitiveInputDetector.class);
            return false;
        }
    }

    private boolean isPasswordTransformed(TextView textView) {
        TransformationMethod transformationMethod;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact match on the input type, so a value carrying any extra flag falls through to
            // the transformation check.
            if (textView.getInputType() == 128) {
                return true;
            }
            transformationMethod = textView.getTransformationMethod();
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
        // Text shown through a PasswordTransformationMethod counts as a password whatever its
        // input type.
        return transformationMethod instanceof PasswordTransformationMethod;
    }

    private boolean isEmailAddress(TextView textView) {
        // z starts true and is cleared only for non-empty text; a matching input type returns true
        // before the text is read.
        boolean z = true;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 32) {
                return true;
            }
            ViewTextUtils viewTextUtils = ViewTextUtils.INSTANCE;
            String text = ViewTextUtils.getText(textView);
            // only non-empty text is matched against the e-mail pattern
            if (text != null && ((CharSequence) text).length() != 0) {
                z = false;
            }
            if (!z) {
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    private boolean isWebPassword(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Equality with the combined class and variation, so any added flag makes this false.
            return textView.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    private boolean isNumberPassword(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Same exact comparison, for the number class with its password variation.
            return textView.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    private boolean isPhoneNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            // Exact comparison with a fixed input-type value, with no flag masking.
            return textView.getInputType() == 3;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }

    private boolean isCardNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            ViewTextUtils viewTextUtils = ViewTextUtils.INSTANCE;
            // All whitespace is removed first, so spaced digit groups are checked as one number.
            String replace = new Regex("\\s").replace(ViewTextUtils.getText(textView), "");
            int length = replace.length();
            // Only 12 to 19 characters are checked; shorter or longer text is not treated as a
            // card number.
            if (12 <= length ? length <= 19 : false) {
                // Luhn checksum, walking the digits from the right
                int i = 0;
                int i2 = 0;
                // i flips each step, so every second digit from the right is doubled, and a
                // doubled value above 9 has its digits summed, as 7 gives 14 and then 1 + 4 = 5;
                // any non-digit ends the check with false.
                for (int i3 = length - 1; -1 < i3; i3 += -1) {
                    char charAt = replace.charAt(i3);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digitValue = CharsKt.digitToInt(charAt);
                    if (i != 0 && (digitValue = digitValue * 2) > 9) {
                        digitValue = (digitValue % 10) + 1;
                    }
                    i2 += digitValue;
                    i = i == 0 ? 1 : 0;
                }
                // Example: "4111 1111 1111 1111" strips to 16 digits; eight undoubled ones give 8,
                // seven doubled ones give 14 and the doubled 4 gives 8, totalling 30, so it
                // passes.
                return i2 % 10 == 0;
            }
            return false;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
    }
}
