/*
 * Holds small char helpers over java.lang.Character, plus a radix guard.
 */
package o;

import kotlin.ranges.IntRange;

public class CharacterChecks {
    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final int digitOf(char c, int i) {
        return Character.digit((int) c, i);
    }

    public static final int checkRadix(int i) {
        // Both bounds are inclusive, so 2 and 36 pass, while 1 throws with the message "radix 1
        // was not in valid range 2..36".
        if (!new IntRange(2, 36).contains(i)) {
            StringBuilder sb = new StringBuilder();
            sb.append("radix ");
            sb.append(i);
            sb.append(" was not in valid range ");
            sb.append(new IntRange(2, 36));
            throw new IllegalArgumentException(sb.toString());
        }
        return i;
    }
}
