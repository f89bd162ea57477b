/*
 * Parses a run of little-endian, size-prefixed chunks from a ParsableBuffer into an immutable
 * tree. For each chunk it narrows the buffer limit to that chunk while a parser reads it, then
 * restores the position and the limit. Nested list chunks recurse, and four recognised codes go to
 * their own parsers. Unknown codes are dropped. A stream header's getChannels result is carried
 * forward as the track type passed to later format chunks at the same level.
 */
package app;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

final class ChunkList implements Chunk {
    public final ImmutableList<Chunk> children;
    private final int type;

    public static ChunkList parse(int type, ParsableBuffer data) {
        ImmutableList.Builder<Chunk> builder = new ImmutableList.Builder<>();
        int listLimit = data.limit();
        // -2 is the track type a format chunk receives when no stream header has come before it at
        // this level.
        int trackType = -2;
        // Stops once 8 or fewer bytes remain, so a trailing partial header is ignored.
        while (data.bytesLeft() > 8) {
            int chunkType = data.readIntLe();
            int chunkSize = data.readIntLe();
            int chunkEnd = data.position() + chunkSize;
            // Bounds the child parser to this chunk; a recursive call sees chunkEnd as its own
            // listLimit.
            data.setLimit(chunkEnd);
            Chunk chunk;
            // Nested "LIST" chunk
            if (chunkType == 1414744396) {
                chunk = parse(data.readIntLe(), data);
            } else {
                chunk = readBox(chunkType, trackType, data);
            }
            if (chunk != null) {
                // A stream header sets the track type for the chunks that follow it
                if (chunk.getType() == 1752331379) {
                    trackType = ((StreamHeader) chunk).getChannels();
                }
                builder.add(chunk);
            }
            // Skips any bytes the child parser left unread, then widens the limit again for the
            // next header.
            data.setPosition(chunkEnd);
            data.setLimit(listLimit);
        }
        return new ChunkList(type, builder.build());
    }

    private ChunkList(int type, ImmutableList<Chunk> children) {
        this.type = type;
        this.children = children;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Matches the exact runtime class only, so a subclass instance is not returned; null when no
     * child matches.
     */
    public <T extends Chunk> T getChild(Class<T> cls) {
        Iterator<Chunk> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            T t = (T) iterator.next();
            if (t.getClass() == cls) {
                return t;
            }
        }
        return null;
    }

    private static Chunk readBox(int chunkType, int trackType, ParsableBuffer data) {
        if (chunkType == 1718776947) {
            return StreamFormat.parse(trackType, data);
        }
        if (chunkType == 1751742049) {
            return MainHeader.parse(data);
        }
        if (chunkType == 1752331379) {
            return StreamHeader.parse(data);
        }
        if (chunkType != 1852994675) {
            return null;
        }
        return StreamName.parse(data);
    }
}
