/*
 * Buffers the asynchronous callbacks of a MediaCodec, which arrive on a dedicated handler thread,
 * so another thread can poll for input buffers, output buffers, format changes and errors. All
 * queues and flags sit behind one lock. The output index queue mixes real buffer indices with -2
 * markers: each index has a matching BufferInfo and each marker a matching MediaFormat, in the
 * same order. A flush only counts up and posts a completion to the callback thread. Until every
 * posted completion has run, dequeues return -1, and the last completion discards everything
 * queued before it. Errors reported by the codec are stored and thrown on the caller's next
 * dequeue.
 */
package shared;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.common.util.Util;

import java.util.ArrayDeque;

final class AsyncCodecCallback extends android.media.MediaCodec.Callback {
    private final HandlerThread handlerThread;
    /**
     * Set only when dequeueOutputBuffer hands out a -2 marker, so it tracks the last format the
     * caller has been told about.
     */
    private MediaFormat currentFormat;
    /**
     * Newest unconsumed format saved by clearAll; it is queued again ahead of the first output
     * buffer that arrives after a flush.
     */
    private MediaFormat pendingOutputFormat;
    private final Object lock;
    private final IntQueue inputBuffers;
    private final IntQueue outputBuffers;
    /**
     * One entry per non-negative index in outputBuffers, removed in step with it.
     */
    private final ArrayDeque<MediaCodec.BufferInfo> outputBufferInfos;
    /**
     * One entry per -2 marker in outputBuffers.
     */
    private final ArrayDeque<MediaFormat> outputFormats;
    private android.media.MediaCodec.CodecException pendingCodecException;
    private Handler callbackHandler;
    private IllegalStateException pendingIllegalState;
    /**
     * Flush calls whose posted completion has not yet run.
     */
    private long pendingFlushCount;
    private boolean stopped;

    AsyncCodecCallback(HandlerThread handlerThread) {
        this.lock = new Object();
        this.handlerThread = handlerThread;
        this.inputBuffers = new IntQueue();
        this.outputBuffers = new IntQueue();
        this.outputBufferInfos = new ArrayDeque<>();
        this.outputFormats = new ArrayDeque<>();
    }

    public void start(MediaCodec codec) {
        // start may run only once; a second call fails because the handler is already set.
        StateChecks.checkState(this.callbackHandler == null);
        this.handlerThread.start();
        // Codec callbacks and flush completions share this looper, so they run on one thread in
        // the order they were posted.
        Handler handler = new Handler(this.handlerThread.getLooper());
        codec.setCallback(this, handler);
        this.callbackHandler = handler;
    }

    public void shutdown() {
        synchronized(this.lock) {
            // Once stopped, hasPendingFlush stays true, so every later dequeue returns -1.
            this.stopped = true;
            this.handlerThread.quit();
            this.clearAll();
        }

    }

    public int dequeueInputBuffer() {
        synchronized(this.lock) {
            // Indices queued before a flush are stale, so nothing is handed out and no error is
            // thrown until the flush completes.
            if (this.hasPendingFlush()) {
                return -1;
            } else {
                // A stored error is thrown even when buffers are available.
                this.throwPendingErrors();
                return !this.inputBuffers.isEmpty() ? this.inputBuffers.remove() : -1;
            }
        }
    }

    public int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        synchronized(this.lock) {
            int result;
            if (this.hasPendingFlush()) {
                result = -1;
            } else {
                this.throwPendingErrors();
                if (this.outputBuffers.isEmpty()) {
                    result = -1;
                } else {
                    result = this.outputBuffers.remove();
                    if (result >= 0) {
                        // A buffer index is only valid after a -2 marker has set the format.
                        StateChecks.checkStateNotNull(this.currentFormat);
                        MediaCodec.BufferInfo outBufferInfo = this.outputBufferInfos.remove();
                        info.set(outBufferInfo.offset, outBufferInfo.size, outBufferInfo.presentationTimeUs, outBufferInfo.flags);
                    } else if (result == -2) {
                        this.currentFormat = this.outputFormats.remove();
                    }
                }
            }

            return result;
        }
    }

    public MediaFormat getOutputFormat() {
        synchronized(this.lock) {
            if (this.currentFormat == null) {
                throw new IllegalStateException();
            } else {
                return this.currentFormat;
            }
        }
    }

    public void flush() {
        synchronized(this.lock) {
            ++this.pendingFlushCount;
            // Posting the completion places it after every callback already queued on that thread,
            // so those callbacks land before clearAll and are discarded with it.
            Util.castNonNull(this.callbackHandler).post(() -> {
                this.onFlushCompleted();
            });
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized(this.lock) {
            this.inputBuffers.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized(this.lock) {
            // Re-announces the format kept across a flush, so the caller sees -2 before the first
            // buffer after the flush.
            if (this.pendingOutputFormat != null) {
                this.enqueueOutputFormat(this.pendingOutputFormat);
                this.pendingOutputFormat = null;
            }

            this.outputBuffers.add(index);
            this.outputBufferInfos.add(info);
        }
    }

    @Override
    public void onError(MediaCodec codec, android.media.MediaCodec.CodecException exception) {
        synchronized(this.lock) {
            this.pendingCodecException = exception;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized(this.lock) {
            this.enqueueOutputFormat(format);
            // A format reported by the codec supersedes any format saved by clearAll.
            this.pendingOutputFormat = null;
        }
    }

    private void onFlushCompleted() {
        synchronized(this.lock) {
            // shutdown has already cleared the state.
            if (this.stopped) {
                return;
            }

            --this.pendingFlushCount;
            // Example: flush is called twice, so the count is 2. The first completion leaves 1 and
            // returns; the second leaves 0 and clears.
            if (this.pendingFlushCount > 0L) {
                return;
            }

            // More completions than flushes; the error is stored and thrown by the next dequeue.
            if (this.pendingFlushCount < 0L) {
                this.setPendingIllegalState(new IllegalStateException());
                return;
            }

            this.clearAll();
        }

    }

    private void clearAll() {
        if (!this.outputFormats.isEmpty()) {
            // outputFormats holds only formats the caller has not yet dequeued; the newest is kept
            // so it is not lost.
            this.pendingOutputFormat = this.outputFormats.getLast();
        }

        this.inputBuffers.clear();
        this.outputBuffers.clear();
        this.outputBufferInfos.clear();
        this.outputFormats.clear();
        // pendingIllegalState is deliberately left in place.
        this.pendingCodecException = null;
    }

    private boolean hasPendingFlush() {
        return this.pendingFlushCount > 0L || this.stopped;
    }

    private void enqueueOutputFormat(MediaFormat format) {
        // -2 is the value of MediaCodec.INFO_OUTPUT_FORMAT_CHANGED and -1, returned elsewhere, is
        // INFO_TRY_AGAIN_LATER, so callers can treat results as MediaCodec would.
        this.outputBuffers.add(-2);
        this.outputFormats.add(format);
    }

    private void throwPendingErrors() {
        // The illegal state is thrown ahead of the codec exception, and each is cleared before
        // being thrown, so it surfaces only once.
        this.throwPendingIllegalState();
        this.throwPendingCodecException();
    }

    private void throwPendingIllegalState() {
        if (this.pendingIllegalState != null) {
            IllegalStateException pendingException = this.pendingIllegalState;
            this.pendingIllegalState = null;
            throw pendingException;
        }
    }

    private void throwPendingCodecException() {
        if (this.pendingCodecException != null) {
            android.media.MediaCodec.CodecException pendingException = this.pendingCodecException;
            this.pendingCodecException = null;
            throw pendingException;
        }
    }

    private void setPendingIllegalState(IllegalStateException e) {
        // The callers already hold lock; Java monitors are reentrant, so this does not block.
        synchronized (lock) {
            pendingIllegalState = e;
        }
    }
}
