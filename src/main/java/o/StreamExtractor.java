/*
 * Extracts FLAC audio for media3 as a state machine driven by repeated read calls. States 0 to 4
 * each run once, in order: read any ID3 data, peek the marker and info block, consume the stream
 * marker, read metadata blocks and publish the format, then find the frame start marker and
 * publish a seek map. State 5 copies frame bytes from a 32 KiB buffer to the single track, ending
 * a sample wherever the next valid frame header is found. Each sample's time comes from the
 * frame's first sample number.
 */
package o;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class StreamExtractor implements Extractor {
    /**
     * Set only when getSeekMap picks binary search; otherwise null.
     */
    private FrameSearchSeeker searchSeeker;
    private int frameBytesWritten;
    private int minFrameSize;
    private TrackOutput trackOutput;
    private FlacStreamMetadata streamMetadata;
    private Metadata id3Metadata;
    /**
     * First sample number of the current frame; -1 means readFrames must read it from the input
     * first.
     */
    private long frameFirstSampleNumber;
    private ExtractorOutput extractorOutput;
    private int frameStartMarker;
    private final byte[] markerAndInfoBlock = new byte[42];
    private final ParsableByteArray buffer;
    private final boolean id3MetadataDisabled;
    private final FlacFrameReader.SampleNumberHolder sampleNumberHolder;
    private int state;

    static {
        new StreamExtractorFactory();
    }

    static Extractor[] createExtractors() {
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public void release() {
    }

    public StreamExtractor() {
        this(0);
    }

    public StreamExtractor(int flags) {
        this.buffer = new ParsableByteArray(new byte[32768], 0);
        // Bit 0 of flags turns off ID3 parsing.
        this.id3MetadataDisabled = (flags & 1) != 0;
        this.sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
        this.state = 0;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Peeks past any leading ID3 data without keeping it, so the marker check starts after it.
        FlacMetadataReader.peekId3Metadata(input, false);
        return FlacMetadataReader.checkAndPeekStreamMarker(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractorOutput = output;
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder position) throws IOException {
        // States 0 to 4 return 0 so the caller keeps calling; only state 5 can return -1.
        switch (this.state) {
            case 0:
                readId3Metadata(input);
                return 0;
            case 1:
                peekMarkerAndInfoBlock(input);
                return 0;
            case 2:
                readStreamMarker(input);
                return 0;
            case 3:
                readMetadataBlocks(input);
                return 0;
            case 4:
                readFrameStartMarker(input);
                return 0;
            case 5:
                return readFrames(input, position);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking to position 0 restarts the whole header sequence; other seeks go to the
        // binary-search seeker when one exists.
        if (position == 0L) {
            this.state = 0;
        } else {
            BinarySearchSeeker seeker = this.searchSeeker;
            if (seeker != null) {
                seeker.setSeekTargetUs(timeUs);
            }
        }
        // After a seek to a nonzero time, the sample number is unknown and is read from the next
        // frame.
        this.frameFirstSampleNumber = timeUs != 0L ? -1L : 0L;
        this.frameBytesWritten = 0;
        this.buffer.reset(0);
    }

    private void readId3Metadata(ExtractorInput input) throws IOException {
        this.id3Metadata = FlacMetadataReader.readId3Metadata(input, !this.id3MetadataDisabled);
        this.state = 1;
    }

    private void peekMarkerAndInfoBlock(ExtractorInput input) throws IOException {
        byte[] block = this.markerAndInfoBlock;
        input.peekFully(block, 0, block.length);
        // Rewinding lets the next state read the stream marker from the same place.
        input.resetPeekPosition();
        this.state = 2;
    }

    private void readStreamMarker(ExtractorInput input) throws IOException {
        FlacMetadataReader.readStreamMarker(input);
        this.state = 3;
    }

    private void readMetadataBlocks(ExtractorInput input) throws IOException {
        FlacMetadataReader.FlacStreamMetadataHolder holder = new FlacMetadataReader.FlacStreamMetadataHolder(this.streamMetadata);
        boolean isLastBlock = false;
        while (!isLastBlock) {
            isLastBlock = FlacMetadataReader.readMetadataBlock(input, holder);
            this.streamMetadata = Util.castNonNull(holder.flacStreamMetadata);
        }
        // Example: a stream that declares a minimum frame size of 0 is treated as 6.
        this.minFrameSize = Math.max(this.streamMetadata.minFrameSize, 6);
        Util.castNonNull(this.trackOutput).format(this.streamMetadata.getFormat(this.markerAndInfoBlock, this.id3Metadata));
        this.state = 4;
    }

    private void readFrameStartMarker(ExtractorInput input) throws IOException {
        this.frameStartMarker = FlacMetadataReader.getFrameStartMarker(input);
        // The input now sits at the first frame, which anchors the seek map.
        Util.castNonNull(this.extractorOutput).seekMap(getSeekMap(input.getPosition(), input.getLength()));
        this.state = 5;
    }

    private int readFrames(ExtractorInput input, PositionHolder position) throws IOException {
        BinarySearchSeeker seeker = this.searchSeeker;
        if (seeker != null && seeker.isSeeking()) {
            return this.searchSeeker.handlePendingSeek(input, position);
        }
        if (this.frameFirstSampleNumber == -1L) {
            this.frameFirstSampleNumber = FlacFrameReader.getFirstSampleNumber(input, this.streamMetadata);
            // Returns so that the next call starts copying with a known sample number.
            return 0;
        }
        int limit = this.buffer.limit();
        boolean foundEndOfInput;
        if (limit < 32768) {
            int bytesRead = input.read(this.buffer.getData(), limit, 32768 - limit);
            foundEndOfInput = bytesRead == -1;
            if (!foundEndOfInput) {
                this.buffer.setLimit(limit + bytesRead);
            } else if (this.buffer.bytesLeft() == 0) {
                outputSampleMetadata();
                return -1;
            }
        } else {
            foundEndOfInput = false;
        }
        int frameStart = this.buffer.getPosition();
        if (this.frameBytesWritten < this.minFrameSize) {
            // No frame can end before the minimum frame size is reached.
            this.buffer.skipBytes(Math.min(this.minFrameSize - this.frameBytesWritten, this.buffer.bytesLeft()));
        }
        // findFrame leaves the position at the next header or at the end of the scan, so the
        // difference is the current frame's share.
        long nextFrameFirstSampleNumber = findFrame(this.buffer, foundEndOfInput);
        int frameBytes = this.buffer.getPosition() - frameStart;
        this.buffer.setPosition(frameStart);
        this.trackOutput.sampleData(this.buffer, frameBytes);
        this.frameBytesWritten += frameBytes;
        // A found header ends the current frame: its metadata goes out with the bytes written, and
        // the found frame becomes current.
        if (nextFrameFirstSampleNumber != -1L) {
            outputSampleMetadata();
            this.frameBytesWritten = 0;
            this.frameFirstSampleNumber = nextFrameFirstSampleNumber;
        }
        // 16 matches findFrame's scan window, so the tail is compacted and refilled before it is
        // scanned again.
        if (this.buffer.bytesLeft() < 16) {
            // Move the remaining bytes to the start of the buffer so more data can be read after them.
            int bytesLeft = this.buffer.bytesLeft();
            System.arraycopy(this.buffer.getData(), this.buffer.getPosition(), this.buffer.getData(), 0, bytesLeft);
            this.buffer.setPosition(0);
            this.buffer.setLimit(bytesLeft);
        }
        return 0;
    }

    private SeekMap getSeekMap(long firstFramePosition, long streamLength) {
        // Prefers the seek table; otherwise binary search needs a known length and sample count;
        // otherwise the stream is unseekable.
        if (this.streamMetadata.seekTable != null) {
            return new FlacSeekTableSeekMap(this.streamMetadata, firstFramePosition);
        }
        if (streamLength != -1L && this.streamMetadata.totalSamples > 0L) {
            return (this.searchSeeker = new FrameSearchSeeker(this.streamMetadata, this.frameStartMarker,
                    firstFramePosition, streamLength)).getSeekMap();
        }
        return new SeekMap.Unseekable(this.streamMetadata.getDurationUs());
    }

    private long findFrame(ParsableByteArray data, boolean foundEndOfInput) {
        int frameOffset;
        // Tests only offsets that leave at least 16 bytes, so headers are not judged on a partial
        // tail while more input may come.
        for (frameOffset = data.getPosition(); frameOffset <= data.limit() - 16; frameOffset++) {
            data.setPosition(frameOffset);
            if (FlacFrameReader.checkAndReadFrameHeader(data, this.streamMetadata, this.frameStartMarker, this.sampleNumberHolder)) {
                data.setPosition(frameOffset);
                return this.sampleNumberHolder.sampleNumber;
            }
        }
        // At end of input the scan continues down to minFrameSize bytes from the limit, where a
        // header read may overrun the data.
        if (foundEndOfInput) {
            for (; frameOffset <= data.limit() - this.minFrameSize; frameOffset++) {
                data.setPosition(frameOffset);
                boolean frameFound = false;
                boolean headerValid = false;
                try {
                    headerValid = FlacFrameReader.checkAndReadFrameHeader(data, this.streamMetadata, this.frameStartMarker,
                            this.sampleNumberHolder);
                } catch (IndexOutOfBoundsException e) {
                    // The header runs past the end of the available data.
                }
                if (data.getPosition() <= data.limit()) {
                    frameFound = headerValid;
                }
                if (frameFound) {
                    data.setPosition(frameOffset);
                    return this.sampleNumberHolder.sampleNumber;
                }
            }
            // No header found, so every remaining byte belongs to the current frame.
            data.setPosition(data.limit());
        } else {
            data.setPosition(frameOffset);
        }
        return -1L;
    }

    private void outputSampleMetadata() {
        // Example: sample 88200 at 44100 Hz gives 2000000 µs; flag 1 is media3's key-frame flag.
        long timeUs = this.frameFirstSampleNumber * 1000000L / Util.castNonNull(this.streamMetadata).sampleRate;
        Util.castNonNull(this.trackOutput).sampleMetadata(timeUs, 1, this.frameBytesWritten, 0, null);
    }
}
