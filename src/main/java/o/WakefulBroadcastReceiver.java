/*
 * Holds font attributes copied from an AbstractSavedStateViewModelFactory and checks whether
 * enough of them are set. A null source leaves every field null, so isComplete then returns false.
 */
package o;

import java.util.List;

public class WakefulBroadcastReceiver {
    public String fontStyle;
    public String fontFamily;
    public List<String> textDecoration;
    public Integer fontWeight;

    public WakefulBroadcastReceiver(AbstractSavedStateViewModelFactory abstractSavedStateViewModelFactory) {
        if (abstractSavedStateViewModelFactory != null) {
            this.fontFamily = abstractSavedStateViewModelFactory.fontFamily;
            this.textDecoration = abstractSavedStateViewModelFactory.textDecoration;
            this.fontWeight = abstractSavedStateViewModelFactory.fontWeight;
            // fontStyle is filled from the source's fontURL field.
            this.fontStyle = abstractSavedStateViewModelFactory.fontURL;
        }
    }

    public boolean isComplete() {
        // All four fields must be non-null, and fontFamily and fontStyle may not both be empty;
        // one non-empty value of the two is enough.
        if (this.fontFamily == null || this.textDecoration == null || this.fontWeight == null || this.fontStyle == null) {
            return false;
        }
        if (this.fontFamily.equals("") && this.fontStyle.equals("")) {
            return false;
        }
        return true;
    }
}
