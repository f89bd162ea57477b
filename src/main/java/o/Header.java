package o;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ogg.OggPageHeaderAccess;

import java.io.IOException;

/**
 * The Ogg page header that {@link BitStreamDecoder} (a copy of Media3's Ogg packet reader) reads
 * before each page's lacing values. Finding and reading the page is Media3's own
 * ({@code OggPageHeader}, opened by {@link OggPageHeaderAccess}); after each call the fields the
 * decoder reads are taken from it: {@code flags} is the header type, {@code limit} the segment
 * count, {@code size} the header size and {@code table} the lacing values.
 */
final class Header {
    private final OggPageHeaderAccess pageHeader = new OggPageHeaderAccess();
    int flags;
    int limit;
    int size;
    final int[] table = pageHeader.laces();

    void reset() {
        pageHeader.reset();
        takeFields();
    }

    boolean readPrefix(ExtractorInput input) throws IOException {
        return pageHeader.skipToNextPage(input);
    }

    boolean readBlock(ExtractorInput input, boolean quiet) throws IOException {
        boolean read = pageHeader.populate(input, quiet);
        takeFields();
        return read;
    }

    private void takeFields() {
        flags = pageHeader.type();
        limit = pageHeader.pageSegmentCount();
        size = pageHeader.headerSize();
    }
}
