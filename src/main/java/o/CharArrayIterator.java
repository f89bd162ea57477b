/*
 * Walks a char array from front to back, one element per nextChar call, with position holding the
 * index of the next element to return.
 */
package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

final class CharArrayIterator extends AbstractCharIterator {
    private final char[] chars;
    private int position;

    public CharArrayIterator(char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "array");
        this.chars = cArr;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.chars.length;
    }

    @Override
    public char nextChar() {
        try {
            char[] cArr = this.chars;
            int i = this.position;
            this.position = i + 1;
            return cArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment made before the failed read, so position stays at the array
            // length and hasNext keeps returning false.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
