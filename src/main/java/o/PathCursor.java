/*
 * Walks a byte array of '/'-separated levels one level at a time, with mark and pos bounding the
 * current level for the ByteSlice base through getStart and getEnd. A cursor comes from a
 * PathSource, starting before index 0, or from a PathFilter, starting before its start index and
 * stopping short of a trailing wildcard. advance steps to the next level. The three match methods
 * compare the cursor with the unread part of a PathLevels and move past whatever matched.
 * remainder hands back the rest and exhausts the cursor, and a copy shares the byte array but
 * moves on its own.
 */
package o;

import com.hivemq.client.internal.util.ByteArrayUtil;
import java.util.Arrays;
import java.util.NoSuchElementException;

public class PathCursor extends ByteSlice {
    // start and end of the current level, levels being separated by '/'
    private int mark;
    /**
     * Exclusive end of the current level; the bytes after it are where advance and the match
     * methods read next, and the cursor has nothing left once it equals limit.
     */
    private int pos;
    /**
     * Index where reading stops: the array length, or two bytes less for a filter with a trailing
     * wildcard.
     */
    private final int limit;

    public static PathCursor fromByteSource(PathSource byteSource) {
        byte[] bytes = byteSource.toByteArray();
        // Both mark and pos start at -1, so the first advance begins reading at index 0.
        return new PathCursor(bytes, -1, -1, bytes.length);
    }

    public static PathCursor fromFilter(PathFilter pathFilter) {
        byte[] bytes = pathFilter.getBytes();
        int startIndex = pathFilter.getStartIndex();
        int end = pathFilter.hasTrailingWildcard() ? bytes.length - 2 : bytes.length;
        int i = startIndex - 1;
        // Example: start index 3 gives mark = pos = 2, so the first advance reads from index 3; a
        // 10-byte filter with a trailing wildcard gets limit 8.
        return new PathCursor(bytes, i, i, end);
    }

    private PathCursor(byte[] bArr, int i, int i2, int i3) {
        super(bArr);
        this.mark = i;
        this.pos = i2;
        this.limit = i3;
    }

    @Override // o.ByteSlice
    protected int getStart() {
        return this.mark;
    }

    @Override // o.ByteSlice
    protected int getEnd() {
        return this.pos;
    }

    public boolean hasRemaining() {
        return this.pos != this.limit;
    }

    /**
     * True only for cursors whose limit was cut short, which only fromFilter does, for a filter
     * with a trailing wildcard; copy keeps the limit.
     */
    public boolean isTruncated() {
        return this.limit != this.bytes.length;
    }

    public PathCursor copy() {
        return new PathCursor(this.bytes, this.mark, this.pos, this.limit);
    }

    public ByteSlice advance() {
        if (hasRemaining()) {
            // Skips the separator at pos, and the new level runs from there to the next '/'; once
            // pos has reached limit, NoSuchElementException is thrown instead.
            int i = this.pos + 1;
            this.mark = i;
            this.pos = ByteArrayUtil.indexOf(this.bytes, i, (byte) 47);
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override // o.ByteSlice
    public ByteSlice remainder() {
        int i = this.pos;
        if (!hasRemaining()) {
            // With nothing left, the current level comes back as a plain slice and the cursor does
            // not move.
            return ByteSlice.slice(this.bytes, this.mark, i);
        }
        // Otherwise the current level and everything up to limit are copied into a PathLevels
        // whose end is the current level's length in the copy, and the cursor jumps to limit;
        // bytes "a/bc/d" with mark 2, pos 4, limit 6 give "bc/d" with end 2.
        int i2 = this.mark;
        this.pos = this.limit;
        this.mark = this.limit;
        byte[] bArr = this.bytes;
        return new PathLevels(Arrays.copyOfRange(bArr, i2, this.limit), i - i2);
    }

    public boolean matchPrefix(PathLevels levels) {
        byte[] levelBytes = levels.getBytes();
        int levelEnd = levels.getEnd();
        // Index just past where the unread part of levels would end if laid over the cursor from
        // pos; cursor "a/b/c" at pos 1 and levels "x/b" with end 1 give 1 + 3 - 1 = 3.
        int length = (this.pos + levelBytes.length) - levelEnd;
        int i = this.limit;
        if (length > i) {
            return false;
        }
        // The match must end on a level boundary, at limit or on a '/', so "b" does not match the
        // start of "bc".
        if (length != i && this.bytes[length] != 47) {
            return false;
        }
        // Compares the bytes after pos with those after the levels end, both "b" in the example,
        // and the cursor then moves to 3; on any failure the cursor is left where it was.
        if (ByteArrayUtil.equals(this.bytes, this.pos + 1, length, levelBytes, levelEnd + 1, levelBytes.length)) {
            this.mark = length;
            this.pos = length;
            return true;
        }
        return false;
    }

    public int matchSegment(PathLevels levels) {
        if (!hasRemaining()) {
            // With nothing left nothing is consumed, and the levels end comes back unchanged.
            return levels.getEnd();
        }
        // lastPos and lastLevelEnd remember the last point where both sides stood on a level
        // boundary; the cursor falls back to it when the bytes stop matching partway through a
        // level.
        int lastPos = this.pos;
        int lastLevelEnd = levels.getEnd();
        int i = this.pos + 1;
        int index = lastLevelEnd + 1;
        byte[] levelBytes = levels.getBytes();
        while (true) {
            int i3 = this.limit;
            boolean z = index == levelBytes.length;
            boolean z2 = i == i3;
            if (z || z2) {
                // a match ending on a level boundary counts as a whole level
                if ((z || levelBytes[index] == 47) && (z2 || this.bytes[i] == 47)) {
                    lastPos = i;
                    lastLevelEnd = index;
                }
                break;
            }
            byte b = levelBytes[index];
            if (this.bytes[i] != b) {
                break;
            }
            // A '/' matched on both sides closes a whole level.
            if (b == 47) {
                lastPos = i;
                lastLevelEnd = index;
            }
            i++;
            index++;
        }
        // Example: cursor "a/b/c" at pos -1 and levels "a/x" with end -1 match "a/", record 1 at
        // the '/', then fail on 'b' against 'x', so the cursor moves to 1 and 1 is returned as the
        // new levels end.
        this.pos = lastPos;
        this.mark = lastPos;
        return lastLevelEnd;
    }

    public boolean matchWildcard(PathLevels levels) {
        if (!hasRemaining()) {
            // Nothing left means no match; on every false result the cursor stays unchanged.
            return false;
        }
        int i = this.pos + 1;
        int index = levels.getEnd() + 1;
        byte[] levelBytes = levels.getBytes();
        while (true) {
            int i3 = this.limit;
            boolean z = i == i3;
            boolean z2 = index == levelBytes.length;
            // Success needs all level bytes used up while the cursor stands at limit or on a '/';
            // cursor "a/b/c" at -1 and levels "a/+" with end -1 match "a/", the '+' skips 'b', and
            // the cursor moves to 3.
            if (z2) {
                if (z || this.bytes[i] == 47) {
                    this.pos = i;
                    this.mark = i;
                    return true;
                }
                return false;
            } else if (z) {
                // Level bytes remain, a '+' included, but the cursor has reached limit, so the
                // match fails.
                return false;
            } else {
                byte b = levelBytes[index];
                // An equal byte, '+' included, is matched literally before the wildcard rule is
                // tried.
                if (this.bytes[i] == b) {
                    i++;
                } else if (b != 43) {
                    return false;
                } else {
                    // '+' matches the rest of the current level
                    while (i < this.limit && this.bytes[i] != 47) {
                        i++;
                    }
                }
                index++;
            }
        }
    }
}
