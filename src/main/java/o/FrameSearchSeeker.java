package o;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

/**
 * The search seeker of {@link StreamExtractor}: media3's package-private FlacBinarySearchSeeker
 * (androidx.media3.extractor.flac) over the served BinarySearchSeeker, which seeks by sample number
 * between the first frame and the end of the stream.
 */
final class FrameSearchSeeker extends BinarySearchSeeker {
    private static final int MIN_FRAME_HEADER_SIZE = 6;

    FrameSearchSeeker(FlacStreamMetadata metadata, int frameStartMarker, long firstFramePosition, long streamLength) {
        super(metadata::getSampleNumber, new FrameTimestampSeeker(metadata, frameStartMarker), metadata.getDurationUs(),
                0, metadata.totalSamples, firstFramePosition, streamLength, metadata.getApproxBytesPerFrame(),
                Math.max(MIN_FRAME_HEADER_SIZE, metadata.minFrameSize));
    }

    private static final class FrameTimestampSeeker implements TimestampSeeker {
        private final FlacStreamMetadata metadata;
        private final int frameStartMarker;
        private final FlacFrameReader.SampleNumberHolder sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();

        FrameTimestampSeeker(FlacStreamMetadata metadata, int frameStartMarker) {
            this.metadata = metadata;
            this.frameStartMarker = frameStartMarker;
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
            long searchPosition = input.getPosition();
            long leftSampleNumber = findNextFrame(input);
            long leftPosition = input.getPeekPosition();
            input.advancePeekPosition(Math.max(MIN_FRAME_HEADER_SIZE, metadata.minFrameSize));
            long rightSampleNumber = findNextFrame(input);
            long rightPosition = input.getPeekPosition();
            if (leftSampleNumber <= targetSampleNumber && rightSampleNumber > targetSampleNumber) {
                return TimestampSearchResult.targetFoundResult(leftPosition);
            } else if (rightSampleNumber <= targetSampleNumber) {
                return TimestampSearchResult.underestimatedResult(rightSampleNumber, rightPosition);
            }
            return TimestampSearchResult.overestimatedResult(leftSampleNumber, searchPosition);
        }

        /** Peeks to the next frame header and returns its first sample number (the total at the end). */
        private long findNextFrame(ExtractorInput input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - MIN_FRAME_HEADER_SIZE
                    && !FlacFrameReader.checkFrameHeaderFromPeek(input, metadata, frameStartMarker, sampleNumberHolder)) {
                input.advancePeekPosition(1);
            }
            if (input.getPeekPosition() >= input.getLength() - MIN_FRAME_HEADER_SIZE) {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return metadata.totalSamples;
            }
            return sampleNumberHolder.sampleNumber;
        }
    }
}
