/*
 * Validates and decodes a signed protobuf timeline blob. The constructor rejects a null signer, an
 * empty blob or one over 2 MiB. parse decodes the blob and verifies its signature against the
 * signer. Unless skipTimeCheck is set, it then enforces the issue and expiry window. Finally it
 * either marks the previous timeline for reuse or collects each entry as a PNG surface. The
 * getters only hold parsed results after parse has succeeded. Before that they return null, 0 or
 * false.
 */
package shared;

import com.alneren.video.quickmarkview.BadParameterException;
import com.alneren.video.quickmarkview.BlobParsingException;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;

import pbf2.Quickmark;

class TimelineBlobParser {
    private int interval;
    private ArrayList<TimelineSurface> surfaces;
    private String timelineHash;
    private final byte[] blobBytes;
    private final boolean skipTimeCheck;
    private final String previousSurfaceId;
    private final Signer signer;
    /**
     * This is set only when the blob asks to reuse the previous timeline and the previous surface
     * ID matches its hash.
     */
    private boolean reusePrevious = false;

    TimelineBlobParser(byte[] blob, boolean skipTimeCheck, String surfaceId, Signer signer, ParseCallback callback) throws BlobParsingException, BadParameterException {
        if (signer == null) {
            throw new BadParameterException("null parameter is not allowed");
        }
        // The limit is 2,097,152 bytes, which is 2 MiB. A blob over it is rejected before any
        // parsing.
        if (blob.length > 2097152) {
            throw new BlobParsingException("blob is too large");
        }
        if (blob.length == 0) {
            throw new BlobParsingException("blob is empty");
        }
        this.blobBytes = blob;
        this.skipTimeCheck = skipTimeCheck;
        this.previousSurfaceId = surfaceId;
        this.signer = signer;
    }

    private static long toUnsigned(int value) {
        // This reinterprets a 32-bit field as unsigned. For example, -1 becomes 4294967295, so
        // dates past the signed range still compare correctly.
        return value & 4294967295L;
    }

    void verifySignature(Quickmark.Timeline parsedTimeline, ByteString signature) throws BlobParsingException {
        if (signature.isEmpty()) {
            throw new BlobParsingException("blob has no signature");
        }
        // The signature is recomputed over the re-serialized timeline message. It must match the
        // stored signature byte for byte.
        byte[] computedSignature = this.signer.sign(parsedTimeline.toByteArray());
        if (computedSignature == null || computedSignature.length == 0) {
            throw new BlobParsingException("computed signature is null or empty");
        }
        if (!Arrays.equals(signature.toByteArray(), computedSignature)) {
            throw new BlobParsingException("blob has bad signature");
        }
    }

    // Checks the 8-byte PNG file signature
    private static boolean isPng(byte[] data) {
        return data.length >= 8 && data[0] == -119 && data[1] == 80 && data[2] == 78 && data[3] == 71 && data[4] == 13 && data[5] == 10 && data[6] == 26 && data[7] == 10;
    }

    void parse() throws BlobParsingException {
        Quickmark.Blob blob;
        try {
            blob = Quickmark.Blob.parseFrom(this.blobBytes);
        } catch (Exception e) {
            throw new BlobParsingException("protobuf parsing error:" + e.getMessage());
        }
        if (!blob.hasTlData()) {
            throw new BlobParsingException("blob has empty timeline");
        }
        blob.getVersion();
        Quickmark.Timeline parsedTimeline = blob.getTlData();
        parsedTimeline.getServerVersion();
        verifySignature(parsedTimeline, blob.getTlSignature());
        if (!this.skipTimeCheck) {
            long currentDateSeconds = System.currentTimeMillis() / 1000;
            // Both timestamps are read as unsigned seconds and compared with the current time in
            // seconds.
            long expirationDate = toUnsigned(parsedTimeline.getExpirationDate());
            // 180 seconds of tolerance on both ends of the validity window
            if (currentDateSeconds < toUnsigned(parsedTimeline.getIssuedAt()) - 180) {
                // Example: issuedAt of 1000 with a current time of 819 gives 819 < 820, so the
                // blob is rejected as not yet valid.
                throw new BlobParsingException("blob is not valid yet");
            }
            // Example: an expiration of 1000 still passes at 1180 and fails from 1181 on.
            if (currentDateSeconds > 180 + expirationDate) {
                throw new BlobParsingException("blob has expired");
            }
        }
        this.timelineHash = parsedTimeline.getTimelineHash();
        this.interval = parsedTimeline.getTimelineFetchInterval();
        // An empty entry list is allowed only when the blob asks to reuse the previous timeline.
        if (parsedTimeline.getEntryListCount() == 0 && !parsedTimeline.getReusePreviousTimeline()) {
            throw new BlobParsingException("blob has no timeline entry");
        }
        if (parsedTimeline.getReusePreviousTimeline()) {
            String str = this.previousSurfaceId;
            if (str == null || str.isEmpty()) {
                throw new BlobParsingException("undefined previous surface ID");
            }
            // The caller's previous surface ID must equal this timeline's hash, or reuse is
            // refused.
            if (!this.previousSurfaceId.equals(parsedTimeline.getTimelineHash())) {
                throw new BlobParsingException("inconsistent surface ID");
            }
            this.reusePrevious = true;
            // In the reuse case, surfaces remain null because no entries are read.
            return;
        }
        this.surfaces = new ArrayList<>(1);
        for (int i = 0; i < parsedTimeline.getEntryListCount(); i++) {
            Quickmark.TimelineEntry entry = parsedTimeline.getEntryList(i);
            byte[] imageBytes = entry.getSurfaceData().toByteArray();
            // Each entry's surface bytes must start with the PNG signature, or the whole parse
            // fails.
            if (!isPng(imageBytes)) {
                throw new BlobParsingException("Timeline surface is not a png");
            }
            this.surfaces.add(new TimelineSurface(imageBytes, entry.getDisplayDuration()));
        }
    }

    boolean isReusePrevious() {
        return this.reusePrevious;
    }

    int getInterval() {
        return this.interval;
    }

    String getTimelineHash() {
        return this.timelineHash;
    }

    ArrayList<TimelineSurface> getSurfaces() {
        return this.surfaces;
    }
}
