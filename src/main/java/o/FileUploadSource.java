package o;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSink;

/**
 * A file to upload to a server through GraphQL.
 */
public class FileUploadSource {
    private final String filePath;
    private final String contentType;

    /**
     * @param mimetype The mimetype of the file, for example "image/png".
     * @param file     A path to the file to upload
     */
    public FileUploadSource(String mimetype, String file) {
        // Only the mimetype is checked. The file path may be null, which is the case where
        // subclasses must override writeTo and getFileName.
        Intrinsics.checkNotNullParameter(mimetype, "mimetype");
        contentType = mimetype;
        filePath = file;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getContentType() {
        return contentType;
    }

    /**
     * Writes the data to upload into the sink. Subclasses that have no file path must override this; the default
     * throws.
     */
    public void writeTo(BufferedSink sink) {
        // The sink check runs before the throw.
        Intrinsics.checkNotNullParameter(sink, "sink");
        throw new UnsupportedOperationException(
                "ApolloGraphQL: if you're not passing a `filePath` parameter, you must override `FileUpload.writeTo`");
    }

    /**
     * Returns the name of the file to upload. Subclasses that have no file path must override this; the default
     * throws.
     */
    public String getFileName() {
        throw new UnsupportedOperationException(
                "ApolloGraphQL: if you're not passing a `filePath` parameter, you must override `FileUpload.fileName`");
    }

    /**
     * Returns the number of bytes that will be written. Defaults to -1.
     */
    public long getContentLength() {
        // This returns -1 whether or not a file path was given; subclasses override it to report a
        // size.
        return -1;
    }
}
