package o;

import java.util.List;

/**
 * Writes closed-caption samples to one output per format. writeSamples must run before parseAtom,
 * because outputs starts filled with nulls.
 */
final class SubtitleTrackWriter {

    private final List<ProgressListener> formats;

    private final SampleOutput[] outputs;

    public SubtitleTrackWriter(List<ProgressListener> formats) {
        this.formats = formats;
        outputs = new SampleOutput[formats.size()];
    }

    public void writeSamples(OutputFactory extractorOutput,
                             TrackIds.Generator subtitleTrackIds) {
        for (int i = 0; i < outputs.length; i++) {
            // nextId runs once per format, before that format's track and format ids are read.
            subtitleTrackIds.nextId();
            SampleOutput output = extractorOutput.createOutput(
                    subtitleTrackIds.getTrackId(),
                    3
            );
            ProgressListener format = formats.get(i);
            String mimeType = format.mimeType;
            // Only CEA-608 and CEA-708 mime types pass. When this throws, an output has already
            // been created for the rejected format.
            Checks.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption mime type provided: " + mimeType);
            output.setFormat(new ProgressListener.Builder()
                    .setId(subtitleTrackIds.getFormatId())
                    .setMimeType(format.mimeType)
                    .setFlags(format.flags)
                    .setLanguage(format.language)
                    .setChannel(format.channel)
                    .setInitData(format.initData)
                    .build());
            outputs[i] = output;
        }
    }

    public void parseAtom(long cea608Timestamp, ParsableData dataArray) {
        // Nine bytes cover the two ints and one byte read below. The reads advance the data even
        // when the header does not match.
        if (dataArray.bytesLeft() < 9) return;
        int userDataSize = dataArray.readInt();
        int userIdentifier = dataArray.readInt();
        int userDataTypeCode = dataArray.readUnsignedByte();

        // 1195456820 is the ASCII identifier "GA94"
        if (userDataSize == 434
                && userIdentifier == 1195456820
                && userDataTypeCode == 3) {
            CaptionUtil.consumeCaptionData(
                    cea608Timestamp,
                    dataArray,
                    outputs
            );
        }
    }
}
