/*
 * Immutable value of three microsecond measurements for one rating dialog: its end timestamp, how
 * long it was shown, and how long the keyboard was visible, where null means no keyboard time was
 * measured. equals and hashCode cover all three fields, so two instances with equal values compare
 * equal.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingDialogData {

    private final long endTimeStampMicros;
    private final long dialogDurationMicros;
    /**
     * Null when no keyboard duration was measured.
     */
    @Nullable private final Long keyboardDurationMicros;

    public RatingDialogData(
            long endTimeStampMicros, long dialogDurationMicros, @Nullable Long keyboardDurationMicros) {
        this.endTimeStampMicros = endTimeStampMicros;
        this.dialogDurationMicros = dialogDurationMicros;
        this.keyboardDurationMicros = keyboardDurationMicros;
    }

    public long getDialogDurationMicros() {
        return dialogDurationMicros;
    }

    public long getEndTimeStampMicros() {
        return endTimeStampMicros;
    }

    @Nullable
    public Long getKeyboardDurationMicros() {
        return keyboardDurationMicros;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RatingDialogData)) return false;
        RatingDialogData that = (RatingDialogData) other;

        if (endTimeStampMicros != that.endTimeStampMicros) return false;
        if (dialogDurationMicros != that.dialogDurationMicros) return false;
        // areEqual is null-safe, so two null keyboard durations count as equal.
        return Intrinsics.areEqual(keyboardDurationMicros, that.keyboardDurationMicros);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(endTimeStampMicros);
        result = 31 * result + Long.hashCode(dialogDurationMicros);
        // A null keyboard duration contributes 0 to the hash, matching the equality rule above.
        result = 31 * result + (keyboardDurationMicros != null ? keyboardDurationMicros.hashCode() : 0);
        return result;
    }

    @NotNull @Override
    public String toString() {
        return "RatingDialogData("
                + "endTimeStampMicros=" + endTimeStampMicros + ", "
                + "dialogDurationMicros=" + dialogDurationMicros + ", "
                + "keyboardDurationMicros=" + keyboardDurationMicros
                + ")";
    }
}
