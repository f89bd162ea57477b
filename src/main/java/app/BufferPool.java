package app;

import com.fasterxml.jackson.core.util.BufferRecycler;

/**
 * Gives char buffers back for reuse; Jackson's BufferRecycler does the work.
 */
public class BufferPool {
    private final BufferRecycler recycler = new BufferRecycler();

    public void release(int index, char[] buffer) {
        this.recycler.releaseCharBuffer(index, buffer);
    }
}
