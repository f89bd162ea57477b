/*
 * Decodes a metadata section into a Metadata list of AppInfoTable entries. decode checks the first
 * byte and hands the whole backing array to decodeAppInfoTable. That method walks the section bit
 * by bit. For each application entry it gathers a base URL from a tag-2 descriptor and a name from
 * a tag-21 descriptor, then joins them.
 */
package o;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {
    @Override
    protected Metadata decode(MetadataInputBuffer buffer, ByteBuffer data) {
        // Only sections whose table id byte is 116 are decoded.
        if (data.get() == (byte) 116) {
            // data.get() has already moved the buffer position, but the bit array starts at index
            // 0 of the backing array, so the id byte is read again. It is covered by the first 12
            // skipped bits.
            return decodeAppInfoTable(new ParsableBitArray(data.array(), data.limit()));
        }
        return null;
    }

    private static Metadata decodeAppInfoTable(ParsableBitArray sectionData) {
        sectionData.skipBits(12);
        // The byte position after these 24 bits is 3, so a length field of 100 gives a limit of
        // 103.
        int sectionLimit2 = sectionData.readBits(12) + sectionData.getBytePosition();
        sectionData.skipBits(44);
        // A 12-bit length is read, and then that many bytes are skipped as one block.
        sectionData.skipBytes(sectionData.readBits(12));
        sectionData.skipBits(16);
        List<AppInfoTable> entries = new ArrayList<>();
        // The final four bytes before the limit are excluded. With limit 103, entries are read
        // only while the position is below 99.
        while (sectionData.getBytePosition() < sectionLimit2 - 4) {
            sectionData.skipBits(48);
            int applicationType = sectionData.readBits(8);
            sectionData.skipBits(4);
            int applicationDescriptorsLoopLength = sectionData.readBits(12);
            String baseApplicationName = null;
            String baseApplicationTypeBaseUrl = null;
            // The descriptor loop is bounded by this end offset, which is absolute within the
            // section.
            int descriptorsEndPosition = sectionData.getBytePosition() + applicationDescriptorsLoopLength;
            while (sectionData.getBytePosition() < descriptorsEndPosition) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                int endPosition = sectionData.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int protocolId = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    if (protocolId == 3) {
                        // This descriptor may hold several URL records. Each one overwrites the
                        // previous, so only the last URL is kept.
                        while (sectionData.getBytePosition() < endPosition) {
                            baseApplicationTypeBaseUrl = sectionData.readBytesAsString(sectionData.readBits(8), TextCharsets.DESCRIPTOR_CHARSET);
                            int baseUrlBytesLength = sectionData.readBits(8);
                            // Each extension is stored as a length byte followed by that many
                            // bytes, so the loop skips it without decoding.
                            for (int i = 0; i < baseUrlBytesLength; i++) {
                                sectionData.skipBytes(sectionData.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    baseApplicationName = sectionData.readBytesAsString(descriptorLength, TextCharsets.DESCRIPTOR_CHARSET);
                }
                // Jumping to the declared end realigns the reader whatever was consumed, including
                // for unknown tags. setPosition takes bits, hence the factor 8.
                sectionData.setPosition(endPosition * 8);
            }
            sectionData.setPosition(descriptorsEndPosition * 8);
            // An entry is kept only when both the URL and the name were found. A missing one drops
            // the application silently.
            if (!(baseApplicationTypeBaseUrl == null || baseApplicationName == null)) {
                entries.add(new AppInfoTable(applicationType, baseApplicationTypeBaseUrl + baseApplicationName));
            }
        }
        if (entries.isEmpty()) {
            // Returns null rather than an empty Metadata when no application qualified.
            return null;
        }
        return new Metadata(entries);
    }
}
