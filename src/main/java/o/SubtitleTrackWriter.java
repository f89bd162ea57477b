/*
 * Sets up closed-caption output tracks from a list of Formats and feeds caption user data into
 * them. writeSamples has to run before parseAtom. It fills one TrackOutput per Format, in list
 * order, and parseAtom hands that array to CeaUtil.consumeCcData.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.List;

final class SubtitleTrackWriter {

    private final List<Format> formats;

    private final TrackOutput[] outputs;

    public SubtitleTrackWriter(List<Format> formats) {
        this.formats = formats;
        // One slot per Format; the slots stay null until writeSamples fills them.
        outputs = new TrackOutput[formats.size()];
    }

    public void writeSamples(ExtractorOutput extractorOutput,
                             TsPayloadReader.TrackIdGenerator subtitleTrackIds) {
        for (int i = 0; i < outputs.length; i++) {
            // generateNewId must come before getTrackId and getFormatId, which read the id it just
            // produced.
            subtitleTrackIds.generateNewId();
            TrackOutput output = extractorOutput.track(
                    subtitleTrackIds.getTrackId(),
                    3
            );
            Format format = formats.get(i);
            String mimeType = format.sampleMimeType;
            // Only the CEA-608 and CEA-708 MIME types pass this check, and it runs after the track
            // has already been requested from extractorOutput.
            Checks.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            // The new Format copies the caption fields of the input but takes its id from the
            // generator.
            output.format(new Format.Builder()
                    .setId(subtitleTrackIds.getFormatId())
                    .setSampleMimeType(format.sampleMimeType)
                    .setSelectionFlags(format.selectionFlags)
                    .setLanguage(format.language)
                    .setAccessibilityChannel(format.accessibilityChannel)
                    .setInitializationData(format.initializationData)
                    .build());
            outputs[i] = output;
        }
    }

    public void parseAtom(long cea608Timestamp, ParsableByteArray dataArray) {
        // The header read below is two 4-byte ints plus one byte, 4 + 4 + 1 = 9 bytes, so shorter
        // input is ignored.
        if (dataArray.bytesLeft() < 9) return;
        int userDataSize = dataArray.readInt();
        int userIdentifier = dataArray.readInt();
        int userDataTypeCode = dataArray.readUnsignedByte();

        // 1195456820 is the ASCII identifier "GA94"
        if (userDataSize == 434
                && userIdentifier == 1195456820
                && userDataTypeCode == 3) {
            CeaUtil.consumeCcData(
                    cea608Timestamp,
                    dataArray,
                    outputs
            );
        }
    }
}
