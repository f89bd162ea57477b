package androidx.media3.extractor.ogg;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Opens Media3 1.4.1's package-private {@link OggPageHeader} to the waiting copy of its Ogg packet
 * reader, {@code o.BitStreamDecoder} (through {@code o.Header}). Sits in Media3's own package so
 * that it can see the class; each member hands straight to the page header's own.
 */
public final class OggPageHeaderAccess {
    private final OggPageHeader pageHeader = new OggPageHeader();

    public void reset() {
        pageHeader.reset();
    }

    public boolean skipToNextPage(ExtractorInput input) throws IOException {
        return pageHeader.skipToNextPage(input);
    }

    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        return pageHeader.populate(input, quiet);
    }

    public int type() {
        return pageHeader.type;
    }

    public int pageSegmentCount() {
        return pageHeader.pageSegmentCount;
    }

    public int headerSize() {
        return pageHeader.headerSize;
    }

    public int[] laces() {
        return pageHeader.laces;
    }
}
