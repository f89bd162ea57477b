/*
 * Records a ReactSpan with its range and applies it to a SpannableStringBuilder, packing a
 * priority derived from the text tree size into the span flags.
 */
package o;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.common.logging.FLog;
import com.facebook.react.views.text.internal.span.ReactSpan;

class SetSpanOperation {
    protected int start;
    protected int end;
    protected ReactSpan span;

     SetSpanOperation(int start, int end, ReactSpan span) {
        this.start = start;
        this.end = end;
        this.span = span;
    }

     public void apply(SpannableStringBuilder text, int treeSize) {
        // A span that starts at 0 is inclusive at its start, so text inserted at the very
        // beginning still takes the style. Elsewhere the start is exclusive.
        int flag = start == 0 ? Spannable.SPAN_INCLUSIVE_INCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
        // Store 255 - treeSize, clamped at 0, in bits 16-23 of the flags (the span priority bits).
        int treeSizeEncoded = 255 - treeSize;
        if(treeSizeEncoded < 0) {
            FLog.w("SetSpanOperation","Text tree size exceeded the limit, styling may become unpredictable");
        }
        // A treeSize of 10 stores 245. A treeSize of 300 gives -45, logs the warning and stores 0,
        // so larger trees get lower values.
        treeSizeEncoded = Math.max(treeSizeEncoded, 0);
        // Clears the previous priority bits before setting new ones, and the mask keeps the
        // shifted value within bits 16 to 23.
        flag = (flag & ~0xFF0000) | (treeSizeEncoded << 16 & 0xFF0000);
        text.setSpan(span, start, end, flag);
    }
}
