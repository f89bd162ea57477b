package common;

import com.google.protobuf.MessageLiteOrBuilder;

/** The protobuf-lite OrBuilder interface of the QR watermark's Blob message (pbf2.Quickmark.Blob). */
public interface BlobOrBuilder extends MessageLiteOrBuilder {
}
