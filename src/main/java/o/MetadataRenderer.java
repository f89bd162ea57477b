/*
 * Renders timed metadata for a media3 player. readSourceChunk reads one sample, decodes it, and
 * flattens wrapped entries into one pending Metadata with its timestamp. maybePublish hands that
 * item on once the playback position reaches its time. render repeats reading and publishing until
 * a pass publishes nothing, so at most one item is pending at a time. Output goes through a
 * Handler on the given looper when there is one, otherwise straight to the listener.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.util.ArrayList;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * Set when the source delivers end of stream. The renderer ends once nothing remains pending.
     */
    private boolean inputEnded;
    /**
     * Subsample offset from the latest format read, applied to each sample buffer before decoding.
     */
    private long pendingOffset;
    private Metadata pendingMetadata;
    private MetadataDecoder decoder;
    private boolean outputEnded;
    /**
     * Listener that receives each published Metadata.
     */
    private final MetadataOutput decoderFactory;
    private final Handler outputHandler;
    /**
     * Decides which formats are supported and creates decoders for them.
     */
    private final MetadataDecoderFactory formatSupport;
    /**
     * Reused both for reading samples and for feeding wrapped entry bytes to nested decoders.
     */
    private final MetadataInputBuffer buffer;
    private long presentationTimeUs;

    public MetadataRenderer(MetadataOutput listener, Looper looper) {
        this(listener, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput listener, Looper looper, MetadataDecoderFactory decoderProvider) {
        super(5);
        this.decoderFactory = NullChecks.checkNotNull(listener);
        // With a null looper no handler is made, and metadata is delivered synchronously on the
        // rendering thread.
        this.outputHandler = looper == null ? null : Util.createHandler(looper, this);
        this.formatSupport = NullChecks.checkNotNull(decoderProvider);
        this.buffer = new MetadataInputBuffer();
        // This value, one above Long.MIN_VALUE, marks that no presentation time is pending.
        this.presentationTimeUs = -9223372036854775807L;
    }

    @Override
    public int supportsFormat(Format format) {
        if (this.formatSupport.supportsFormat(format)) {
            // Unencrypted formats (cryptoType 0) report 4 and encrypted ones report 2. Formats the
            // factory rejects report 0.
            return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2);
        }
        return RendererCapabilities.create(0);
    }

    @Override
    protected void onStreamChanged(Format[] formats, long startUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId) {
        // Only the first format of the new stream picks the decoder.
        this.decoder = this.formatSupport.createDecoder(formats[0]);
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        this.pendingMetadata = null;
        this.presentationTimeUs = -9223372036854775807L;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public void render(long positionUs, long realtimeUs) {
        boolean published = true;
        // The loop ends after a pass publishes nothing, for example when the pending item's time
        // is still ahead of positionUs.
        while (published) {
            readSourceChunk();
            published = maybePublish(positionUs);
        }
    }

    // Entries that wrap another supported metadata format are decoded and flattened into the list.
    private void appendEntries(Metadata metadata, List<Metadata.Entry> list) {
        for (int i = 0; i < metadata.length(); i++) {
            Format wrappedFormat = metadata.get(i).getWrappedMetadataFormat();
            // Entries with no wrapped format, or an unsupported one, are kept as they are.
            // Supported wrapped entries are decoded and flattened recursively.
            if (wrappedFormat == null || !this.formatSupport.supportsFormat(wrappedFormat)) {
                list.add(metadata.get(i));
            } else {
                MetadataDecoder entryDecoder = this.formatSupport.createDecoder(wrappedFormat);
                byte[] bytes = NullChecks.checkNotNull(metadata.get(i).getWrappedMetadataBytes());
                // The shared buffer is cleared, refilled with the wrapped bytes, and flipped so
                // the decoder reads from the start.
                this.buffer.clear();
                this.buffer.ensureSpaceForWrite(bytes.length);
                Util.castNonNull(this.buffer.data).put(bytes);
                this.buffer.flip();
                Metadata decoded = entryDecoder.decode(this.buffer);
                // A null decode result drops that entry.
                if (decoded != null) {
                    appendEntries(decoded, list);
                }
            }
        }
    }

    @Override
    protected void onDisabled() {
        this.pendingMetadata = null;
        this.presentationTimeUs = -9223372036854775807L;
        this.decoder = null;
    }

    @Override
    public boolean isEnded() {
        return this.outputEnded;
    }

    @Override // android.os.Handler.Callback
    public boolean handleMessage(Message message) {
        // Only message 0 is posted, by publishMetadata; any other message throws.
        if (message.what == 0) {
            dispatchMetadata((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    private void readSourceChunk() {
        // Nothing is read while an item is pending, so samples are never read ahead of
        // publication.
        if (!this.inputEnded && this.pendingMetadata == null) {
            this.buffer.clear();
            FormatHolder formatHolder = getFormatHolder();
            int result = readSource(formatHolder, this.buffer, 0);
            // -4 means the buffer was filled with a sample or end of stream. -5 means a new format
            // was placed into formatHolder.
            if (result == -4) {
                if (this.buffer.isEndOfStream()) {
                    this.inputEnded = true;
                    return;
                }
                this.buffer.subsampleOffsetUs = this.pendingOffset;
                this.buffer.flip();
                Metadata decoded = Util.castNonNull(this.decoder).decode(this.buffer);
                if (decoded != null) {
                    ArrayList<Metadata.Entry> arrayList = new ArrayList<>(decoded.length());
                    appendEntries(decoded, arrayList);
                    // If flattening leaves no entries, nothing becomes pending and the sample is
                    // dropped.
                    if (!arrayList.isEmpty()) {
                        this.pendingMetadata = new Metadata(arrayList);
                        this.presentationTimeUs = this.buffer.timeUs;
                    }
                }
            } else if (result == -5) {
                this.pendingOffset = NullChecks.checkNotNull(formatHolder.format).subsampleOffsetUs;
            }
        }
    }

    // Returns true when pending metadata was due and has been published.
    private boolean maybePublish(long positionUs) {
        boolean published = false;
        // An item stamped 2000000 is published on the first render call whose positionUs is
        // 2000000 or later.
        if (this.pendingMetadata != null && this.presentationTimeUs <= positionUs) {
            publishMetadata(this.pendingMetadata);
            this.pendingMetadata = null;
            this.presentationTimeUs = -9223372036854775807L;
            published = true;
        }
        // Output ends only after input has ended and nothing is left pending.
        if (this.inputEnded && this.pendingMetadata == null) {
            this.outputEnded = true;
        }
        return published;
    }

    private void publishMetadata(Metadata metadata) {
        Handler handler = this.outputHandler;
        if (handler != null) {
            // Posting to the handler moves the listener call onto the looper's thread.
            handler.obtainMessage(0, metadata).sendToTarget();
        } else {
            dispatchMetadata(metadata);
        }
    }

    private void dispatchMetadata(Metadata metadata) {
        this.decoderFactory.onMetadata(metadata);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }
}
