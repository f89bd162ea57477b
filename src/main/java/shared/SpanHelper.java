/*
 * Static helper whose single method replaces, rather than stacks, a span of a given class over an
 * exact range with exact flags.
 */
package shared;

import android.text.Spannable;

public final class SpanHelper
{
    // Removes spans of the same type with identical range and flags before setting the new one.
    public static void setSpanUnique(Spannable paramSpannable, Object paramObject, int paramInt1, int paramInt2, int paramInt3)
    {
        // getSpans returns spans of that class overlapping the range, so the loop below narrows
        // them to exact start, end and flag matches.
        Object[] arrayOfObject = paramSpannable.getSpans(paramInt1, paramInt2, paramObject.getClass());

        for (int i = 0; i < arrayOfObject.length; i++)
        {
            Object localObject = arrayOfObject[i];

            // A span with the same class and range but different flags stays in place alongside
            // the new one.
            if ((paramSpannable.getSpanStart(localObject) == paramInt1) &&
                    (paramSpannable.getSpanEnd(localObject) == paramInt2) &&
                    (paramSpannable.getSpanFlags(localObject) == paramInt3)) {
                paramSpannable.removeSpan(localObject);
            }
        }
        // If paramObject was already attached with these exact bounds and flags, it has just been
        // removed and is attached here again.
        paramSpannable.setSpan(paramObject, paramInt1, paramInt2, paramInt3);
    }
}
