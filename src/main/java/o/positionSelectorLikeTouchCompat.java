/*
 * A SubtitleDecoder that decodes one sample at a time from a single shared input buffer into cues,
 * using CueDecoder. The state field drives the cycle: 0 means the input buffer is free, 1 means
 * dequeueInputBuffer has handed it out, and 2 means it was queued and waits for
 * dequeueOutputBuffer. Output buffers come from a pool of two, and each buffer's release() puts it
 * back in the pool, so callers can hold at most two decoded results at once. After release() the
 * decoder's state assertions make beginRead, endRead, consume and flush fail.
 */
package o;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.CueDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public final class positionSelectorLikeTouchCompat implements SubtitleDecoder {
    private boolean released;
    private int state;
    private final SubtitleInputBuffer sample = new SubtitleInputBuffer();
    private final Deque<SubtitleOutputBuffer> freeBuffers = new ArrayDeque();

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return consume();
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer buffer) throws SubtitleDecoderException {
        endRead(buffer);
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        return beginRead();
    }

    @Override
    public void setPositionUs(long positionUs) {
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
    }

    @Override
    public String getName() {
        return "positionSelectorLikeTouchCompat";
    }

    public positionSelectorLikeTouchCompat() {
        for (int i = 0; i < 2; i++) {
            // Each output buffer's release() routes back to recycleBuffer, so callers return
            // buffers by releasing them rather than through the decoder.
            this.freeBuffers.addFirst(new SubtitleOutputBuffer() {
                @Override
                public void release() {
                    positionSelectorLikeTouchCompat.this.recycleBuffer(this);
                }
            });
        }
        this.state = 0;
    }

    public SubtitleInputBuffer beginRead() throws SubtitleDecoderException {
        Assertions.checkState(!this.released);
        // Returns null while the sample is handed out or waiting to be decoded, so only one input
        // is ever in flight.
        if (this.state != 0) {
            return null;
        }
        this.state = 1;
        return this.sample;
    }

    public void endRead(SubtitleInputBuffer onfocuschange) throws SubtitleDecoderException {
        Assertions.checkState(!this.released);
        Assertions.checkState(this.state == 1);
        // Only the decoder's own sample buffer may be queued; the check compares identity, not
        // content.
        Assertions.checkArgument(this.sample == onfocuschange);
        this.state = 2;
    }

    public SubtitleOutputBuffer consume() throws SubtitleDecoderException {
        Assertions.checkState(!this.released);
        // Returns null when no input is queued or when callers still hold both output buffers. In
        // the second case the sample stays in state 2, so a later call decodes it.
        if (this.state != 2 || this.freeBuffers.isEmpty()) {
            return null;
        }
        SubtitleOutputBuffer removeFirst = this.freeBuffers.removeFirst();
        if (this.sample.isEndOfStream()) {
            // Flag 4 is Media3's end-of-stream buffer flag; an end-of-stream sample is not
            // decoded.
            removeFirst.setFlags(4);
        } else {
            long timeUs = this.sample.timeUs;
            ByteBuffer data = this.sample.data;
            // ByteBuffer.array() needs an accessible backing array. The decoded cue list is
            // wrapped with the sample time as its single event time.
            SingleSampleSeekMap subtitle = new SingleSampleSeekMap(timeUs, new CueDecoder().decode(timeUs, Assertions.checkNotNull(data).array()).cues);
            removeFirst.setContent(this.sample.timeUs, subtitle, 0L);
        }
        // Clearing the sample and returning to state 0 frees the input buffer for the next
        // dequeueInputBuffer.
        this.sample.clear();
        this.state = 0;
        return removeFirst;
    }

    @Override
    public void flush() {
        Assertions.checkState(!this.released);
        this.sample.clear();
        this.state = 0;
    }

    @Override
    public void release() {
        this.released = true;
    }

    private void recycleBuffer(SubtitleOutputBuffer buffer) {
        // These checks keep the pool at its two buffers and stop the same buffer being returned
        // twice.
        Assertions.checkState(this.freeBuffers.size() < 2);
        Assertions.checkArgument(!this.freeBuffers.contains(buffer));
        buffer.clear();
        this.freeBuffers.addFirst(buffer);
    }

    /**
     * A Subtitle with exactly one event: it has no cues before timeUs and the decoded list from
     * timeUs on.
     */
    static final class SingleSampleSeekMap implements Subtitle {
        private final ImmutableList<Cue> cues;
        private final long timeUs;

        @Override
        public int getEventTimeCount() {
            return 1;
        }

        public SingleSampleSeekMap(long timeUs, ImmutableList<Cue> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }

        @Override
        public int getNextEventTimeIndex(long positionUs) {
            // Index 0 is returned only while the event is still ahead. With timeUs 5000, position
            // 4000 gives 0 and position 5000 gives -1.
            return this.timeUs > positionUs ? 0 : -1;
        }

        @Override
        public long getEventTime(int i) {
            Assertions.checkArgument(i == 0);
            return this.timeUs;
        }

        @Override
        public List<Cue> getCues(long positionUs) {
            // With timeUs 5000, position 4999 gives an empty list and position 5000 or later gives
            // the decoded cues.
            return positionUs >= this.timeUs ? this.cues : ImmutableList.of();
        }
    }
}
