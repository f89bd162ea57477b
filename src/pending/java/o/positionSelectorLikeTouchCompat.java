package o;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Handles one input sample at a time. State 0 means idle, 1 means the sample is handed out by
 * beginRead, and 2 means it has been returned by endRead and is waiting for consume.
 */
public final class positionSelectorLikeTouchCompat implements SearchView$10 {
    private boolean released;
    private int state;
    private final onFocusChange sample = new onFocusChange();
    private final Deque<SearchView$3> freeBuffers = new ArrayDeque();

    @Override
    public Object CampaignStorageManager$storage$2() throws DecoderException {
        return consume();
    }

    @Override
    public void CampaignStorageManager$storage$2(Object buffer) throws DecoderException {
        endRead((onFocusChange) buffer);
    }

    @Override
    public Object valueOf() throws DecoderException {
        return beginRead();
    }

    @Override
    public void valueOf(long positionUs) {
    }

    public positionSelectorLikeTouchCompat() {
        // There are exactly two output buffers. Each one returns itself to freeBuffers through
        // recycleBuffer when the caller releases it.
        for (int i = 0; i < 2; i++) {
            this.freeBuffers.addFirst(new SearchView$3() {
                @Override
                public void CampaignStorageManager$storage$2() {
                    positionSelectorLikeTouchCompat.this.recycleBuffer(this);
                }
            });
        }
        this.state = 0;
    }

    public onFocusChange beginRead() throws SubtitleDecoderException {
        chooseActivity.$values(!this.released);
        // A second beginRead before the sample has been consumed or flushed gets null.
        if (this.state != 0) {
            return null;
        }
        this.state = 1;
        return this.sample;
    }

    public void endRead(onFocusChange onfocuschange) throws SubtitleDecoderException {
        chooseActivity.$values(!this.released);
        // endRead must follow beginRead and must receive the very object beginRead returned.
        chooseActivity.$values(this.state == 1);
        chooseActivity.invoke(this.sample == onfocuschange);
        this.state = 2;
    }

    public SearchView$3 consume() throws SubtitleDecoderException {
        chooseActivity.$values(!this.released);
        // Returns null until a sample is queued, and also while both output buffers are held by
        // callers.
        if (this.state != 2 || this.freeBuffers.isEmpty()) {
            return null;
        }
        SearchView$3 removeFirst = this.freeBuffers.removeFirst();
        // When sample.ah$a() is true, the output gets only flag 4 and no subtitle.
        if (this.sample.ah$a()) {
            removeFirst.Instrument(4);
        } else {
            long timeUs = this.sample.CampaignStorageManager$storage$2;
            ByteBuffer data = this.sample.$values;
            SingleSampleSeekMap subtitle = new SingleSampleSeekMap(timeUs, SearchView$1.valueOf(chooseActivity.CampaignStorageManager$storage$2(data).array()));
            removeFirst.invoke(this.sample.CampaignStorageManager$storage$2, subtitle, 0L);
        }
        // Clearing the sample and returning to state 0 lets beginRead hand it out again.
        this.sample.Instrument();
        this.state = 0;
        return removeFirst;
    }

    @Override
    public void invoke() {
        // Discards any pending sample. Output buffers already handed out stay with their holders.
        chooseActivity.$values(!this.released);
        this.sample.Instrument();
        this.state = 0;
    }

    @Override
    public void ah$a() {
        this.released = true;
    }

    private void recycleBuffer(SearchView$3 buffer) {
        // At most two buffers may ever be free, and none of them twice.
        chooseActivity.$values(this.freeBuffers.size() < 2);
        chooseActivity.invoke(!this.freeBuffers.contains(buffer));
        buffer.Instrument();
        this.freeBuffers.addFirst(buffer);
    }

    /**
     * Exactly one event at timeUs, so invoke reports a count of 1.
     */
    static final class SingleSampleSeekMap implements setSuggestionsAdapter {
        private final ImmutableList<setOverflowReserved> cues;
        private final long timeUs;

        @Override
        public int invoke() {
            return 1;
        }

        public SingleSampleSeekMap(long timeUs, ImmutableList<setOverflowReserved> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }

        @Override
        public int valueOf(long positionUs) {
            // Index of the first event after positionUs: 0 if timeUs is later, otherwise -1 for
            // none.
            return this.timeUs > positionUs ? 0 : -1;
        }

        @Override
        public long $values(int i) {
            // Only index 0 exists.
            chooseActivity.invoke(i == 0);
            return this.timeUs;
        }

        @Override
        public List<setOverflowReserved> CampaignStorageManager$storage$2(long positionUs) {
            // The cues show from timeUs onward. Before that, the result is an empty list.
            return positionUs >= this.timeUs ? this.cues : ImmutableList.of();
        }
    }
}
